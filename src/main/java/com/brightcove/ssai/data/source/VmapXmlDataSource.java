/*
 * Parses a VMAP XML string into a VMAP object and returns the parsed result.
 */
package com.brightcove.ssai.data.source;

import com.brightcove.iab.vmap.VMAP;

public class VmapXmlDataSource {

    public VMAP getVmapXml(String vmapXml) throws Exception {
        VMAP vmap = new VMAP(vmapXml);
        vmap.parse();
        return vmap;
    }
}
