/*
 * Writes a FilesType model as one EXI element whose content is a run of file elements followed by
 * a run of fileRef elements. Each item is delegated to FileTypeSerializer or
 * FileRefTypeSerializer. A single child context, sharing the caller's writer, is reused for every
 * item, with its model and name reset before each nested call. Nothing else is written between the
 * start and the end of the element. Writer and encoder errors are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.update;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.update.FileRefType;
import domain.backend.mbb.v1.models.onlineupdate.update.FileType;
import domain.backend.mbb.v1.models.onlineupdate.update.FilesType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * This class represents a serializer for the type <b>FilesType</b>, which will
 * write the <b>FilesType</b> to the context's <b>EXI writer</b>.
 */
public class FilesTypeSerializer implements IModelSerializer
{

    /**
     * Set at the start of serialize. Because it is instance state, one object should not run two
     * calls at the same time.
     */
    private FilesType model = null;

    /**
     * Sets up a context using the namespace definitions
     * and uses an <b>EXI writer</b> to encode the model in <b>EXI</b> format.
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException
    {

        // A non-EXI context fails this cast with ClassCastException.
        ExiSerializationContext baseContext = (ExiSerializationContext) context;

        this.model = (FilesType) baseContext.model;

        String current_namespace;
        String current_namespace_prefix;

        // set the appropriate namespace values.
        current_namespace = "http://www.vw.com/mbb/update";
        current_namespace_prefix = "update";

        // One context serves all items. Only its model and name change between nested calls; its
        // writer and namespace stay fixed.
        ExiSerializationContext ctx = new ExiSerializationContext(baseContext.writer, null,

                "update", "http://www.vw.com/mbb/update", baseContext.name);

        Writer w = baseContext.writer;
        String ns = baseContext.namespace;
        String sns = ctx.namespace;

        try
        {

            // Begin the element.
            w.writeStartElement(ns, baseContext.name);

            // All file entries go out before any fileRef entries. A list that is present but empty
            // writes nothing for that kind.
            if (this.model.hasFile()) {

                List elementList = this.model.getFile();
                Iterator itr = elementList.iterator();

                while (itr.hasNext()) {

                    // Each list element is cast to FileType, and any other object ends the call
                    // with ClassCastException. Model and name are reset on every pass because the
                    // nested serializer reads both from ctx.
                    ctx.model = (FileType) itr.next();
                    ctx.name = "file";

                    // A new serializer is created per item, since each one keeps its model in an
                    // instance field.
                    IModelSerializer serializer = new FileTypeSerializer();

                    serializer.serialize(ctx);

                }

            }

            if (this.model.hasFileRef()) {

                List elementList = this.model.getFileRef();
                Iterator itr = elementList.iterator();

                while (itr.hasNext()) {

                    // The same pattern is applied to file references: cast, reset model and name,
                    // and delegate to a fresh serializer.
                    ctx.model = (FileRefType) itr.next();
                    ctx.name = "fileRef";

                    IModelSerializer serializer = new FileRefTypeSerializer();

                    serializer.serialize(ctx);

                }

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
