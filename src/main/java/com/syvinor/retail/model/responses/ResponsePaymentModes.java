/*
 * Models a payment-mode reply as Gson reads it. Each mode type carries an id, a name and a list of
 * keyed entries, and each entry has a charge and a default flag. The only logic is isDefault(),
 * which turns the int flag into a boolean. All other members pass values through unchanged.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponsePaymentModes {

    /**
     * Null, not empty, when the key is missing, so callers must check before iterating.
     */
    @SerializedName("paymentModeList")
    private List<PaymentModeListBean> paymentModeList;

    public List<PaymentModeListBean> getPaymentModeList() {
        return paymentModeList;
    }

    public void setPaymentModeList(List<PaymentModeListBean> paymentModeList) {
        this.paymentModeList = paymentModeList;
    }

    public static class PaymentModeListBean {

        @SerializedName("modeTypeId")
        private int modeTypeId;
        @SerializedName("modeTypeName")
        private String modeTypeName;
        /**
         * Each entry repeats modeTypeId and modeTypeName, and nothing here checks that they match
         * this parent's values.
         */
        @SerializedName("modeKeyList")
        private List<ModeKeyListBean> modeKeyList;

        public int getModeTypeId() {
            return modeTypeId;
        }

        public void setModeTypeId(int modeTypeId) {
            this.modeTypeId = modeTypeId;
        }

        public String getModeTypeName() {
            return modeTypeName;
        }

        public void setModeTypeName(String modeTypeName) {
            this.modeTypeName = modeTypeName;
        }

        public List<ModeKeyListBean> getModeKeyList() {
            return modeKeyList;
        }

        public void setModeKeyList(List<ModeKeyListBean> modeKeyList) {
            this.modeKeyList = modeKeyList;
        }

        public static class ModeKeyListBean {

            @SerializedName("id")
            private int id;
            @SerializedName("modeKey")
            private String modeKey;
            /**
             * modeCharge is a double. modeChargeIncluded is a separate flag read as sent, and no
             * charge is added or removed in this class.
             */
            @SerializedName("modeCharge")
            private double modeCharge;
            @SerializedName("modeChargeIncluded")
            private boolean modeChargeIncluded;
            @SerializedName("modeTypeId")
            private int modeTypeId;
            @SerializedName("modeTypeName")
            private String modeTypeName;
            /**
             * Read as an int, not a boolean: a JSON true or false here fails the parse, and
             * getIsDefault() returns the raw number.
             */
            @SerializedName("isDefault")
            private int isDefault;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getModeKey() {
                return modeKey;
            }

            public void setModeKey(String modeKey) {
                this.modeKey = modeKey;
            }

            public double getModeCharge() {
                return modeCharge;
            }

            public void setModeCharge(double modeCharge) {
                this.modeCharge = modeCharge;
            }

            public boolean isModeChargeIncluded() {
                return modeChargeIncluded;
            }

            public void setModeChargeIncluded(boolean modeChargeIncluded) {
                this.modeChargeIncluded = modeChargeIncluded;
            }

            public int getModeTypeId() {
                return modeTypeId;
            }

            public void setModeTypeId(int modeTypeId) {
                this.modeTypeId = modeTypeId;
            }

            public String getModeTypeName() {
                return modeTypeName;
            }

            public void setModeTypeName(String modeTypeName) {
                this.modeTypeName = modeTypeName;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }

            /**
             * Only 1 counts as default: 0, 2 or -1 all give false, and a missing key leaves 0, so
             * that entry is not default. Gson reads the field, not this method, so the field and
             * the method of the same name do not clash.
             */
            public boolean isDefault(){
                return isDefault == 1 ? true : false;
            }
        }
    }
}
