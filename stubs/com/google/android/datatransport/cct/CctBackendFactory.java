// Stand-in for datatransport's CctBackendFactory: the backend factory that the backend registry
// instantiates by name from the manifest's meta-data.
package com.google.android.datatransport.cct;

/**
 * Unlike datatransport's class, this one implements no BackendFactory and creates no backend.
 */
public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
