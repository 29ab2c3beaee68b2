package domain.backend.mbb.v1.serializers.exi.onlineupdate.update;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.update.DependencyType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * This class represents a serializer for the type <b>DependencyType</b>, which will
 * write the <b>DependencyType</b> to the context's <b>EXI writer</b>.
 */
public class DependencyTypeSerializer implements IModelSerializer
{

    private DependencyType model = null;

    /**
     * Sets up a context using the namespace definitions
     * and uses an <b>EXI writer</b> to encode the model in <b>EXI</b> format.
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException
    {

        // Anything other than an ExiSerializationContext fails here with a ClassCastException.
        ExiSerializationContext baseContext = (ExiSerializationContext) context;

        this.model = (DependencyType) baseContext.model;

        String current_namespace;
        String current_namespace_prefix;

        // set the appropriate namespace values.
        current_namespace = "http://www.vw.com/mbb/update";
        current_namespace_prefix = "update";

        // Nested elements are written to the same writer as the parent, and they use the update
        // namespace.
        ExiSerializationContext ctx = new ExiSerializationContext(baseContext.writer, null,

                "update", "http://www.vw.com/mbb/update", baseContext.name);

        Writer w = baseContext.writer;
        // The outer element uses the caller's namespace, which can differ from the update
        // namespace of its child.
        String ns = baseContext.namespace;
        String sns = ctx.namespace;

        try
        {

            // Begin the element.
            w.writeStartElement(ns, baseContext.name);

            // fileIDRef is the only child and is required; when it is missing the exception is
            // thrown after the outer start element has been written.
            if (!this.model.hasFileIDRef()) throw new SerializerException("Missing required Element fileIDRef");
            w.writeStartElement(sns, "fileIDRef");
            w.write(this.model.getFileIDRef());
            w.writeEndElement();

            // Write the end of the element.
            w.writeEndElement();

        }
        catch (IOException e)
        {

            // Writer failures are logged and wrapped so that callers see only SerializerException.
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
