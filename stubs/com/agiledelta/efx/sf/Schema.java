/*
 * Stand-in for the commercial EXI codec, which no registry serves: only the members that the
 * library calls. A schema read into EXIficient grammars.
 */
package com.agiledelta.efx.sf;

import com.siemens.ct.exi.core.exceptions.EXIException;
import com.siemens.ct.exi.core.grammars.Grammars;
import com.siemens.ct.exi.grammars.GrammarFactory;

import java.io.IOException;
import java.io.InputStream;

public class Schema {

    final Grammars grammars;

    private Schema(Grammars grammars) {
        this.grammars = grammars;
    }

    /**
     * Reads an XML Schema (XSD).
     */
    public static Schema load(InputStream xsd) throws IOException {
        if (xsd == null) {
            throw new IOException("No schema given");
        }
        try {
            return new Schema(GrammarFactory.newInstance().createGrammars(xsd));
        } catch (EXIException | RuntimeException e) {
            throw new IOException("Cannot read the schema: " + e.getMessage(), e);
        }
    }
}
