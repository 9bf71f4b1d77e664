/*
 * Stand-in for the video SDK's VMAP document (no registry serves the SDK): the ad breaks of a VMAP playlist with
 * their inline VAST linear ads (id, title, duration, click-through). Parsed with the platform's DOM parser.
 */
package com.brightcove.iab.vmap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public class VMAP {

    /** One linear ad of a break. */
    public static final class Ad {
        public final String id;
        public final String title;
        public final long durationMs;
        public final String clickThrough;

        Ad(String id, String title, long durationMs, String clickThrough) {
            this.id = id;
            this.title = title;
            this.durationMs = durationMs;
            this.clickThrough = clickThrough;
        }
    }

    /** One ad break: where it sits in the content ("start", "end" or a time) and its ads in order. */
    public static final class AdBreak {
        public final String breakId;
        public final String timeOffset;
        public final List<Ad> ads = new ArrayList<>();

        AdBreak(String breakId, String timeOffset) {
            this.breakId = breakId;
            this.timeOffset = timeOffset;
        }

        /** The content position in ms; -1 for "end". */
        public long getTimeOffsetMs() {
            if ("start".equals(timeOffset)) return 0;
            if ("end".equals(timeOffset)) return -1;
            return parseTime(timeOffset);
        }
    }

    private final String xml;
    private final List<AdBreak> adBreaks = new ArrayList<>();

    public VMAP(String xml) {
        this.xml = xml;
    }

    public List<AdBreak> getAdBreaks() {
        return adBreaks;
    }

    public void parse() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        adBreaks.clear();
        NodeList breaks = document.getElementsByTagNameNS("*", "AdBreak");
        for (int i = 0; i < breaks.getLength(); i++) {
            Element breakElement = (Element) breaks.item(i);
            AdBreak adBreak = new AdBreak(breakElement.getAttribute("breakId"), breakElement.getAttribute("timeOffset"));
            NodeList ads = breakElement.getElementsByTagName("Ad");
            for (int j = 0; j < ads.getLength(); j++) {
                Element ad = (Element) ads.item(j);
                adBreak.ads.add(new Ad(ad.getAttribute("id"), text(ad, "AdTitle"), parseTime(text(ad, "Duration")),
                        text(ad, "ClickThrough")));
            }
            adBreaks.add(adBreak);
        }
    }

    private static String text(Element parent, String tag) {
        NodeList nodes = parent.getElementsByTagName(tag);
        if (nodes.getLength() == 0) return null;
        Node node = nodes.item(0);
        return node.getTextContent() == null ? null : node.getTextContent().trim();
    }

    /** "HH:MM:SS" or "HH:MM:SS.mmm" in ms; 0 when absent. */
    static long parseTime(String value) {
        if (value == null || value.isEmpty()) return 0;
        String[] parts = value.trim().split(":");
        double seconds = 0;
        for (String part : parts) seconds = seconds * 60 + Double.parseDouble(part);
        return Math.round(seconds * 1000);
    }
}
