/*
 * Checks that two message binders turn an attribute decoded from an in-memory EXI stream into a
 * Long field on their model. Each case encodes one element, decodes it with the same settings and
 * reads the model field named like the attribute.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import com.agiledelta.efx.sf.Reader;
import com.agiledelta.efx.sf.Settings;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.inband.InbandMessageBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicecommunication.smsmechanism.SMSMessageBinder;

class MessageAttributesTest {

    @Test
    void theAttributesOfAMessageAreBound() throws Exception {
        // The expected values are Long, so a field holding an Integer would fail these checks.
        assertEquals(17L, bind(new InbandMessageBinder(), "inbandMessage", "sequenceNumber", "17"));
        assertEquals(1700000000L, bind(new SMSMessageBinder(), "smsMessage", "timestamp", "1700000000"));
    }

    /** Binds an element that carries one attribute and returns the model field of that name. */
    private static Object bind(IModelBinder binder, String element, String attribute, String value) throws Exception {
        Settings settings = new Settings();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Writer writer = Writer.newInstance(settings, out);
        writer.writeStartElement("urn:t", element);
        writer.writeAttribute(null, attribute);
        writer.write(value);
        writer.writeEndElement();
        writer.endDocument();

        // Reusing the writer's Settings keeps encoding and decoding options aligned; next advances
        // one event before the binder reads.
        Reader reader = Reader.newInstance(settings, new ByteArrayInputStream(out.toByteArray()));
        reader.next();
        Object model = binder.parse(new ExiBindingContext(reader, null, null, element));
        // getDeclaredField sees only fields declared on the model class itself; setAccessible
        // allows reading private ones.
        Field field = model.getClass().getDeclaredField(attribute);
        field.setAccessible(true);
        return field.get(model);
    }
}
