/*
 * Pairs one source, given by name and id, with its list of channels, each a numeric code and a
 * name. Both classes are serializable holders with no logic.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 信息来源id和channel对照表
 */
public class SourceChannelSelectResult implements Serializable {
    private String source_name;
    /**
     * A boxed Integer, so it stays null when unset and unboxing it into an int then throws
     * NullPointerException; channel_code is a primitive and stays 0 instead.
     */
    private Integer source_id;
    private List<SourceChannelsDTO> source_channels;

    public List<SourceChannelsDTO> getSource_channels() {
        return source_channels;
    }

    public Integer getSource_id() {
        return source_id;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_channels(List<SourceChannelsDTO> source_channels) {
        this.source_channels = source_channels;
    }

    public void setSource_id(Integer source_id) {
        this.source_id = source_id;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public static class SourceChannelsDTO implements Serializable {
        private int channel_code;
        private String channel_name;

        public int getChannel_code() {
            return channel_code;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public void setChannel_code(int channel_code) {
            this.channel_code = channel_code;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }
    }
}
