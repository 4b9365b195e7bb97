package com.download;

import com.transfer.DLNADoc;
import com.melsatia.ResultCallback;

import java.net.URI;
import java.net.URL;
import java.util.logging.Logger;

/**
 * Immutable details of one UPnP device (a cast renderer); every field is final and assigned once
 * in the constructor.
 */
public final class DeviceDetails {
    public static final Logger log = Logger.getLogger(DeviceDetails.class.getName());
    public final ModelDetails modelDetails;
    public final URL url;
    public final String name;
    public final ManufacturerDetails manufacturerDetails;
    public final String token;
    public final String mimeType;
    public final URI uri;
    public final DLNADoc[] dlnaDocs;
    public final ResultCallback callback;
    public final ResultCallback listener;

    public DeviceDetails(URL url, String name, ManufacturerDetails manufacturerDetails, ModelDetails modelDetails,
         String token, String mimeType, URI uri, DLNADoc[] dlnaDocs,
         ResultCallback callback) {
        this.url = url;
        this.name = name;
        this.manufacturerDetails = manufacturerDetails;
        this.modelDetails = modelDetails;
        this.token = token;
        this.mimeType = mimeType;
        this.uri = uri;
        // A null dlnaDocs array becomes an empty one, so callers can iterate dlnaDocs without a null
        // check.
        this.dlnaDocs = dlnaDocs == null ? new DLNADoc[0] : dlnaDocs;
        this.callback = callback;
        this.listener = null;
    }

}
