/*
 * Writes a FileRefType model as one EXI element, named by the caller, with required id, version,
 * type and filesize children, an optional hash and an optional dependencies element. The
 * dependencies part is handed to DependencyTypeSerializer through a second context that shares the
 * caller's writer. Its output therefore lands inside this element, before the closing end element.
 * A missing required child raises SerializerException, and I/O and encoder errors are logged and
 * wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.update;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.update.FileRefType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * This class represents a serializer for the type <b>FileRefType</b>, which will
 * write the <b>FileRefType</b> to the context's <b>EXI writer</b>.
 */
public class FileRefTypeSerializer implements IModelSerializer
{

    /**
     * Set at the start of each serialize call. Because it is instance state, one object should not
     * run two calls at the same time.
     */
    private FileRefType model = null;

    /**
     * Sets up a context using the namespace definitions
     * and uses an <b>EXI writer</b> to encode the model in <b>EXI</b> format.
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException
    {

        // Only an ExiSerializationContext is accepted here; any other subtype fails the cast with
        // ClassCastException.
        ExiSerializationContext baseContext = (ExiSerializationContext) context;

        this.model = (FileRefType) baseContext.model;

        String current_namespace;
        String current_namespace_prefix;

        // set the appropriate namespace values.
        current_namespace = "http://www.vw.com/mbb/update";
        current_namespace_prefix = "update";

        // Besides supplying the namespace for the child elements, this context is reused below to
        // pass the dependencies model and element name to the nested serializer.
        ExiSerializationContext ctx = new ExiSerializationContext(baseContext.writer, null,

                "update", "http://www.vw.com/mbb/update", baseContext.name);

        Writer w = baseContext.writer;
        String ns = baseContext.namespace;
        String sns = ctx.namespace;

        try
        {

            // Begin the element.
            w.writeStartElement(ns, baseContext.name);

            // Each required check runs just before its own element, so a missing type is found
            // only after id and version have been written. The writes must keep the order id,
            // version, type, filesize, hash, dependencies.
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

            if (!this.model.hasFilesize()) throw new SerializerException("Missing required Element filesize");
            w.writeStartElement(sns, "filesize");
            // The size is written as decimal text, so a filesize of 1048576 becomes the string
            // "1048576".
            w.write(String.valueOf(new Long(this.model.getFilesize())));
            w.writeEndElement();

            if (this.model.hasHash()) {
                w.writeStartElement(sns, "hash");
                w.write(this.model.getHash());
                w.writeEndElement();
            }

            // Model and name are set on ctx just before the nested call. The nested serializer
            // opens its own element under ctx's namespace and closes it itself, so this element is
            // still open for the end element below.
            if (this.model.hasDependencies()) {

                IModelSerializer serializer = new DependencyTypeSerializer();

                ctx.model = this.model.getDependencies();
                ctx.name = "dependencies";

                serializer.serialize(ctx);

            }

            // Write the end of the element.
            w.writeEndElement();

        }
        catch (IOException e)
        {

            // Logged under the class name, then rethrown with the original message and cause.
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
