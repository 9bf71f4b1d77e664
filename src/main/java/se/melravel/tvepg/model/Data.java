package se.melravel.tvepg.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The data object of an epg or channels answer: its blocks of widgets.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Data {
    @JsonProperty("blocks")
    private List<Block> blocks = new ArrayList<>();

    public List<Block> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<Block> blocks) {
        this.blocks = blocks;
    }
}
