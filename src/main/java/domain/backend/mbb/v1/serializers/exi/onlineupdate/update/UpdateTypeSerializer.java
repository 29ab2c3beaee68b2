/*
 * Writes an UpdateType model as one EXI element, the outermost of the update types here. Its
 * children are the required id, version and category, an optional priority, and optional callbacks
 * and files parts delegated to CallbacksTypeSerializer and FilesTypeSerializer.
 * FilesTypeSerializer in turn writes files and file references, which write their own
 * dependencies, so a whole update tree goes out through the single writer from the caller's
 * context. Each nested call receives the same child context with its model and element name reset.
 * The write order here fixes the order of the children in the output.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.update;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.update.UpdateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * This class represents a serializer for the type <b>UpdateType</b>, which will
 * write the <b>UpdateType</b> to the context's <b>EXI writer</b>.
 */
public class UpdateTypeSerializer implements IModelSerializer
{

    /**
     * Set anew on each serialize call. Because it is instance state, one object should not run two
     * calls at the same time.
     */
    private UpdateType model = null;

    /**
     * Sets up a context using the namespace definitions
     * and uses an <b>EXI writer</b> to encode the model in <b>EXI</b> format.
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException
    {

        // Any context other than an ExiSerializationContext fails this cast with
        // ClassCastException.
        ExiSerializationContext baseContext = (ExiSerializationContext) context;

        this.model = (UpdateType) baseContext.model;

        String current_namespace;
        String current_namespace_prefix;

        // set the appropriate namespace values.
        current_namespace = "http://www.vw.com/mbb/update";
        current_namespace_prefix = "update";

        // Shares the caller's writer so that nested output lands inside this element. Its
        // namespace qualifies all children, including the callbacks and files elements.
        ExiSerializationContext ctx = new ExiSerializationContext(baseContext.writer, null,

                "update", "http://www.vw.com/mbb/update", baseContext.name);

        Writer w = baseContext.writer;
        String ns = baseContext.namespace;
        String sns = ctx.namespace;

        try
        {

            // Begin the element.
            w.writeStartElement(ns, baseContext.name);

            // Required children are checked one at a time as they are written. A missing category,
            // for example, is reported after id and version are already on the writer.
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
                // Written as decimal text, so a priority of 2 becomes the string "2".
                w.write(String.valueOf(new Long(this.model.getPriority())));
                w.writeEndElement();
            }

            // Model and name are set on ctx just before the nested call. The callee opens and
            // closes its own callbacks element.
            if (this.model.hasCallbacks()) {

                IModelSerializer serializer = new CallbacksTypeSerializer();

                ctx.model = this.model.getCallbacks();
                ctx.name = "callbacks";

                serializer.serialize(ctx);

            }

            // Runs after the callbacks part, so files always follow callbacks. Reassigning
            // ctx.model and ctx.name is what points the nested serializer at the files part.
            if (this.model.hasFiles()) {

                IModelSerializer serializer = new FilesTypeSerializer();

                ctx.model = this.model.getFiles();
                ctx.name = "files";

                serializer.serialize(ctx);

            }

            // Write the end of the element.
            w.writeEndElement();

        }
        catch (IOException e)
        {

            // Logged under the class name and rethrown with the original message and cause.
            // Failures inside nested serializers reach the caller as their own
            // SerializerException.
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
