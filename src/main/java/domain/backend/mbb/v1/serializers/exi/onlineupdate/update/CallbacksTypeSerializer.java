package domain.backend.mbb.v1.serializers.exi.onlineupdate.update;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.update.CallbacksType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * This class represents a serializer for the type <b>CallbacksType</b>, which will
 * write the <b>CallbacksType</b> to the context's <b>EXI writer</b>.
 */
public class CallbacksTypeSerializer implements IModelSerializer
{

    private CallbacksType model = null;

    /**
     * Sets up a context using the namespace definitions
     * and uses an <b>EXI writer</b> to encode the model in <b>EXI</b> format.
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException
    {

        // Only an ExiSerializationContext is accepted; any other context type fails here with a
        // ClassCastException before anything is written.
        ExiSerializationContext baseContext = (ExiSerializationContext) context;

        this.model = (CallbacksType) baseContext.model;

        String current_namespace;
        String current_namespace_prefix;

        // set the appropriate namespace values.
        current_namespace = "http://www.vw.com/mbb/update";
        current_namespace_prefix = "update";

        // The child context shares the parent's writer, so nested elements go into the same
        // stream; its namespace is the update namespace used for every child element below.
        ExiSerializationContext ctx = new ExiSerializationContext(baseContext.writer, null,

                "update", "http://www.vw.com/mbb/update", baseContext.name);

        Writer w = baseContext.writer;
        // The outer element takes the caller's namespace, while its children always take the
        // update namespace from the child context.
        String ns = baseContext.namespace;
        String sns = ctx.namespace;

        try
        {

            // Begin the element.
            w.writeStartElement(ns, baseContext.name);

            // All three children are optional and are simply skipped when absent, so an empty
            // model still produces a start and end element with nothing between.
            if (this.model.hasDetails()) {
                w.writeStartElement(sns, "details");
                w.write(this.model.getDetails());
                w.writeEndElement();
            }

            if (this.model.hasDownload()) {
                w.writeStartElement(sns, "download");
                w.write(this.model.getDownload());
                w.writeEndElement();
            }

            if (this.model.hasDocumentation()) {
                w.writeStartElement(sns, "documentation");
                w.write(this.model.getDocumentation());
                w.writeEndElement();
            }

            // Write the end of the element.
            w.writeEndElement();

        }
        catch (IOException e)
        {

            // Both failure kinds are logged and rethrown as SerializerException, so callers only
            // handle one exception type; the start element may already be written.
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
