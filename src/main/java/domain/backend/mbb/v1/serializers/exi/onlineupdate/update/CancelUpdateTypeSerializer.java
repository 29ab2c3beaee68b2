/*
 * Writes a CancelUpdateType model as one EXI element, named by the caller's context, with child
 * elements id, version, category and an optional priority. The caller's ExiSerializationContext
 * supplies the model, the element name, the namespace and the writer, and all of these are read
 * once at the start. The children go out on the same writer under the namespace of a second
 * context built here. Each required child is checked just before it is written. Writer and encoder
 * failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.update;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.update.CancelUpdateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * This class represents a serializer for the type <b>CancelUpdateType</b>, which will
 * write the <b>CancelUpdateType</b> to the context's <b>EXI writer</b>.
 */
public class CancelUpdateTypeSerializer implements IModelSerializer
{

    /**
     * Holds the model only for the span of one serialize call. Because it is instance state, one
     * serializer object should not serve two calls at the same time.
     */
    private CancelUpdateType model = null;

    /**
     * Sets up a context using the namespace definitions
     * and uses an <b>EXI writer</b> to encode the model in <b>EXI</b> format.
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException
    {

        // The cast fails with ClassCastException if the caller passes any other
        // SerializationContext subtype.
        ExiSerializationContext baseContext = (ExiSerializationContext) context;

        this.model = (CancelUpdateType) baseContext.model;

        String current_namespace;
        String current_namespace_prefix;

        // set the appropriate namespace values.
        current_namespace = "http://www.vw.com/mbb/update";
        current_namespace_prefix = "update";

        // Child context sharing the caller's writer. In this class only its namespace is read, to
        // qualify the child element names.
        ExiSerializationContext ctx = new ExiSerializationContext(baseContext.writer, null,

                "update", "http://www.vw.com/mbb/update", baseContext.name);

        Writer w = baseContext.writer;
        String ns = baseContext.namespace;
        String sns = ctx.namespace;

        try
        {

            // Begin the element.
            w.writeStartElement(ns, baseContext.name);

            // A missing id throws after the outer start element has already been written, and
            // nothing then closes it. The order id, version, category, priority fixes the order of
            // the children in the encoded output.
            if (!this.model.hasId()) throw new SerializerException("Missing required Element id");
            w.writeStartElement(sns, "id");
            w.write(this.model.getId());
            w.writeEndElement();

            if (!this.model.hasVersion()) throw new SerializerException("Missing required Element version");
            w.writeStartElement(sns, "version");
            w.write(this.model.getVersion());
            w.writeEndElement();

            if (!this.model.hasCategory()) throw new SerializerException("Missing required Element category");
            w.writeStartElement(sns, "category");
            w.write(this.model.getCategory());
            w.writeEndElement();

            if (this.model.hasPriority()) {
                w.writeStartElement(sns, "priority");
                // The priority is converted to its decimal text, so a priority of 7 is written as
                // the string "7".
                w.write(String.valueOf(new Long(this.model.getPriority())));
                w.writeEndElement();
            }

            // Write the end of the element.
            w.writeEndElement();

        }
        catch (IOException e)
        {

            // The class name serves as the log tag. The wrapping exception keeps the original
            // message and cause.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);

        }
        catch (EFXException e)
        {

            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);

        }

        // no output result
        return null;
    }

}
