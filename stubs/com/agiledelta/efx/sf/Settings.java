/*
 * Stand-in for the commercial EXI codec, which no registry serves: only the members that the
 * library calls. The options that a Reader and a Writer share.
 */
package com.agiledelta.efx.sf;

import com.siemens.ct.exi.core.EXIFactory;
import com.siemens.ct.exi.core.FidelityOptions;
import com.siemens.ct.exi.core.helpers.DefaultEXIFactory;

public class Settings {

    public boolean strictMode;
    /** Null gives schema-less EXI. */
    public Schema schema;
    public String schemaId;

    /**
     * EXIficient's options for these settings; equal settings give equal options.
     */
    EXIFactory factory() {
        EXIFactory factory = DefaultEXIFactory.newInstance();
        if (schema != null) {
            factory.setGrammars(schema.grammars);
        }
        factory.setFidelityOptions(strictMode ? FidelityOptions.createStrict() : FidelityOptions.createDefault());
        // A message may be written as several top-level elements (the eCall sets).
        factory.setFragment(true);
        return factory;
    }
}
