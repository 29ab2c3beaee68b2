/*
 * Checks that SimpleTypeBinder reads an element's text through an ExiBindingContext. The test
 * writes a small schema-less EXI document with the stub Writer, reads it back with the stub
 * Reader, and moves the reader by hand to each element before calling parse.
 */
package domain.backend.mbb.v1.binders.exi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

import com.agiledelta.efx.sf.Reader;
import com.agiledelta.efx.sf.Settings;
import com.agiledelta.efx.sf.Writer;

class SimpleTypeBinderTest {

    @Test
    void readsTextAndAnEmptyElement() throws Exception {
        Settings settings = new Settings();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Writer writer = Writer.newInstance(settings, out);
        writer.writeStartElement("urn:t", "root");
        writer.writeStartElement("urn:t", "id");
        writer.write("abc");
        writer.writeEndElement();
        writer.writeStartElement("urn:t", "empty");
        writer.writeEndElement();
        writer.writeEndElement();
        writer.endDocument();

        // newInstance has already consumed the start of the document, so these two next calls land
        // on the start of root and then on the start of id.
        Reader reader = Reader.newInstance(settings, new ByteArrayInputStream(out.toByteArray()));
        reader.next();
        reader.next();
        // parse starts on the start of id and returns with the reader on id's end element, so the
        // next call lands on the start of empty.
        assertEquals("abc", new SimpleTypeBinder().parse(new ExiBindingContext(reader, null, null, "id")));
        reader.next();
        // An element with no content gives the empty string, not null.
        assertEquals("", new SimpleTypeBinder().parse(new ExiBindingContext(reader, null, null, "empty")));
        reader.next();
        // Landing on root's end shows that parsing empty consumed its events up to its own end
        // element and no further.
        assertEquals(Reader.EV_END_ELEMENT, reader.eventType);
    }
}
