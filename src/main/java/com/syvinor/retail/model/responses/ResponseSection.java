/*
 * Reads a section list reply: a numeric status and entries that each give an int section id, an
 * image string and a title.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseSection {

    @SerializedName("status")
    @Expose
    private int status;

    /**
     * No starting value, so a reply without sectionList gives null rather than an empty list.
     */
    @SerializedName("sectionList")
    @Expose
    private List<SectionListItem> sectionList;

    public int getStatus() {
        return status;
    }

    public List<SectionListItem> getSectionList() {
        return sectionList;
    }

    public static class SectionListItem {

        @SerializedName("sectionId")
        @Expose
        private int sectionId;

        /**
         * Held as the server sends it; nothing here joins it to a base URL.
         */
        @SerializedName("sectionImage")
        @Expose
        private String sectionImage;

        @SerializedName("title")
        @Expose
        private String title;

        public int getSectionId() {
            return sectionId;
        }

        public String getSectionImage() {
            return sectionImage;
        }

        public String getTitle() {
            return title;
        }
    }
}
