/*
 * Writes a FileType model as one EXI element, named by the caller. Its children are the required
 * id, version and type, an optional hash, an optional dependencies element, and finally the
 * required data content. Dependencies are written by DependencyTypeSerializer through a child
 * context that shares the caller's writer, so they nest inside this element. A missing required
 * child raises SerializerException. I/O and encoder errors are logged and wrapped as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.update;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.update.FileType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * This class represents a serializer for the type <b>FileType</b>, which will
 * write the <b>FileType</b> to the context's <b>EXI writer</b>.
 */
public class FileTypeSerializer implements IModelSerializer
{

    /**
     * Set anew on each serialize call. Because it is instance state, one object should not run two
     * calls at the same time.
     */
    private FileType model = null;

    /**
     * Sets up a context using the namespace definitions
     * and uses an <b>EXI writer</b> to encode the model in <b>EXI</b> format.
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException
    {

        // Any context that is not an ExiSerializationContext ends the call with
        // ClassCastException.
        ExiSerializationContext baseContext = (ExiSerializationContext) context;

        this.model = (FileType) baseContext.model;

        String current_namespace;
        String current_namespace_prefix;

        // set the appropriate namespace values.
        current_namespace = "http://www.vw.com/mbb/update";
        current_namespace_prefix = "update";

        // Shares the caller's writer. Its namespace qualifies every child element, and it also
        // carries the dependencies model to the nested serializer.
        ExiSerializationContext ctx = new ExiSerializationContext(baseContext.writer, null,

                "update", "http://www.vw.com/mbb/update", baseContext.name);

        Writer w = baseContext.writer;
        String ns = baseContext.namespace;
        String sns = ctx.namespace;

        try
        {

            // Begin the element.
            w.writeStartElement(ns, baseContext.name);

            // Each required child is checked right before it is written. A failure therefore
            // leaves earlier children, and the open outer element, already on the writer.
            if (!this.model.hasId()) throw new SerializerException("Missing required Element id");
            w.writeStartElement(sns, "id");
            w.write(this.model.getId());
            w.writeEndElement();

            if (!this.model.hasVersion()) throw new SerializerException("Missing required Element version");
            w.writeStartElement(sns, "version");
            w.write(this.model.getVersion());
            w.writeEndElement();

            if (!this.model.hasType()) throw new SerializerException("Missing required Element type");
            w.writeStartElement(sns, "type");
            w.write(this.model.getType());
            w.writeEndElement();

            if (this.model.hasHash()) {
                w.writeStartElement(sns, "hash");
                w.write(this.model.getHash());
                w.writeEndElement();
            }

            // The nested serializer receives ctx with its model and element name replaced, and
            // writes a complete dependencies element before data.
            if (this.model.hasDependencies()) {

                IModelSerializer serializer = new DependencyTypeSerializer();

                ctx.model = this.model.getDependencies();
                ctx.name = "dependencies";

                serializer.serialize(ctx);

            }

            // Data is checked only here, after the dependencies, so a missing data field is
            // reported after the id, version, type and optional parts have already been written.
            if (!this.model.hasData()) throw new SerializerException("Missing required Element data");
            w.writeStartElement(sns, "data");
            // The byte content goes through the project's Base64 helper, and the result is written
            // as the data element's content.
            w.write(Base64.encode(this.model.getData()));
            w.writeEndElement();

            // Write the end of the element.
            w.writeEndElement();

        }
        catch (IOException e)
        {

            // Both catch paths log under the class name and rethrow with the original message and
            // cause.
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
