package se.melravel.tvepg.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A block of the guide answer. Its widgets come under "widgets" (or "content"), as for the app's own
 * reader of the same answer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Block {
    @JsonProperty("widgets")
    @JsonAlias("content")
    private List<Widget> widgets = new ArrayList<>();

    public List<Widget> getWidgets() {
        return widgets;
    }

    public void setWidgets(List<Widget> widgets) {
        this.widgets = widgets;
    }
}
