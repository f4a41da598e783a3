package com.future.omni.client.entity;

/** Stand-in for the framework's base of channel documents. */
public class BaseDaemonBean {
    String  channel_keyword;

    public String getChannel_keyword() {
        return channel_keyword;
    }

    public void setChannel_keyword(String channel_keyword) {
        this.channel_keyword = channel_keyword;
    }
}
