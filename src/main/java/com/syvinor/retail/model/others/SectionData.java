package com.syvinor.retail.model.others;

/**
 * EventBus event carrying the id of a clicked section.
 */
public class SectionData {

    private String sectionId;

    public SectionData(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionId() {
        return sectionId;
    }
}
