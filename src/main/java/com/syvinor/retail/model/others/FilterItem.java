/*
 * Holds one filter choice: a numeric id, a display name and a selected flag that callers toggle
 * through the setter.
 */
package com.syvinor.retail.model.others;

public class FilterItem {
    private int filterId;
    private String filterName;
    /**
     * The false default never survives construction, because the only constructor always
     * overwrites it with its argument.
     */
    private boolean isFilterSelected=false;

    public FilterItem(int filterId, String filterName, boolean isFilterSelected) {
        this.filterId = filterId;
        this.filterName = filterName;
        this.isFilterSelected = isFilterSelected;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public int getFilterId() {
        return filterId;
    }

    public void setFilterId(int filterId) {
        this.filterId = filterId;
    }

    public boolean isFilterSelected() {
        return isFilterSelected;
    }

    public void setFilterSelected(boolean filterSelected) {
        isFilterSelected = filterSelected;
    }


}
