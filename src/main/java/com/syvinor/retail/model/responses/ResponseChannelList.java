/*
 * Reads a channel list: each entry gives an int id and a channel name, in the order the reply
 * lists them.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseChannelList {

    /**
     * No starting value, so a reply without channelList gives null, not an empty list.
     */
    @SerializedName("channelList")
    @Expose
    private List<Channel> channelList;

    public List<Channel> getChannelList() {
        return channelList;
    }

    public static class Channel {

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("channelName")
        @Expose
        private String channelName;

        public int getId() {
            return id;
        }

        public String getChannelName() {
            return channelName;
        }
    }
}
