/*
 * Holds receipt print settings read from a JSON response: text for the header, greeting and extra
 * lines, a logo reference, a sales tax title, and five int switches for which sections to print.
 * Each field is bound to its JSON key by @SerializedName, and the getters and setters pass values
 * through with no checks.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.SerializedName;

public class ResponsePrintSetup {


    /**
     * Keys in this class are snake_case, except logoUrl below, which must arrive in camelCase to
     * be picked up.
     */
    @SerializedName("header_text")

    private String headerText;

    @SerializedName("greeting_text")

    private String greetingText;

    @SerializedName("logo")

    private String logo;

    @SerializedName("additional_text")

    private String additionalText;

    /**
     * The five print_ fields are ints, not booleans, so the payload must send numbers for them; a
     * key left out reads as 0, the int default.
     */
    @SerializedName("print_logo")

    private int printLogo;

    @SerializedName("print_address")

    private int printAddress;

    @SerializedName("print_social_media")

    private int printSocialMedia;

    @SerializedName("print_contact")

    private int printContact;

    @SerializedName("print_tax_reg")

    private int printTaxReg;

    @SerializedName("sales_tax_title")

    private String salesTaxTitle;

    /**
     * Kept apart from logo above; both are plain strings, and neither is checked against or
     * derived from the other.
     */
    @SerializedName("logoUrl")

    private String logoUrl;

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public String getAdditionalText() {
        return additionalText;
    }

    public void setAdditionalText(String additionalText) {
        this.additionalText = additionalText;
    }

    public String getGreetingText() {
        return greetingText;
    }

    public void setGreetingText(String greetingText) {
        this.greetingText = greetingText;
    }

    public int getPrintLogo() {
        return printLogo;
    }

    public void setPrintLogo(int printLogo) {
        this.printLogo = printLogo;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getPrintAddress() {
        return printAddress;
    }

    public void setPrintAddress(int printAddress) {
        this.printAddress = printAddress;
    }

    public int getPrintSocialMedia() {
        return printSocialMedia;
    }

    public void setPrintSocialMedia(int printSocialMedia) {
        this.printSocialMedia = printSocialMedia;
    }

    public int getPrintContact() {
        return printContact;
    }

    public void setPrintContact(int printContact) {
        this.printContact = printContact;
    }

    public int getPrintTaxReg() {
        return printTaxReg;
    }

    public void setPrintTaxReg(int printTaxReg) {
        this.printTaxReg = printTaxReg;
    }

    public String getSalesTaxTitle() {
        return salesTaxTitle;
    }

    public void setSalesTaxTitle(String salesTaxTitle) {
        this.salesTaxTitle = salesTaxTitle;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
