/*
 * Serializes a VTSControlJob as an element containing an optional xsi:type attribute, a required
 * command child written by VtsCommandTypeSerializer, and an optional Base64 signature. The outer
 * element uses the caller's namespace and name. Children use the vtsControlJob namespace through
 * nextContext, which shares the caller's Writer so child output nests inside this element. I/O and
 * encoder errors are logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscontroljob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscontroljob.VTSControlJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommand.VtsCommandTypeSerializer;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VTSControlJobSerializer  implements IModelSerializer {

    /**
     * Replaced at the start of every serialize call and read for the rest of that call.
     */
    private VTSControlJob model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        this.model = (VTSControlJob) context.model;
        String currentNamespace = "http://www.vendor.example/mbb/vtsControlJob";
        String currentNamespacePrefix = "vtsControlJob";

        // nextContext starts with no model; the model and the child name are filled in just before
        // the command is delegated.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vtsControlJob",  "http://www.vendor.example/mbb/vtsControlJob", context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try {
             writer.writeStartElement(namespace, context.name);

             // The attribute follows the start tag directly, before any child element, and its
             // value is the type name prefixed by the vtsControlJob namespace in braces, for
             // example an xsiType of X becomes that namespace in braces followed by X.
             if (null != context.xsiType) {
                 writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                 writer.write("{http://www.vendor.example/mbb/vtsControlJob}" + context.xsiType);
             }

             // The command is required; if it is absent, SerializerException is raised after the
             // start tag has been written.
             if (!this.model.hasCommand()) {
                 throw new SerializerException("Missing required Element command");
             }
             IModelSerializer serializer = new VtsCommandTypeSerializer();
             nextContext.model = this.model.getCommand();
             nextContext.name = "command";
             // The command serializer writes its own complete element through the shared Writer,
             // under nextContext's namespace.
             serializer.serialize(nextContext);

             if (this.model.hasSignature()) {
                 // When present, the signature bytes are written as Base64 text in a
                 // vtsControlJob-namespaced child; otherwise nothing is written.
                 writer.writeStartElement(nextNamespace, "signature");
                 writer.write(Base64.encode(this.model.getSignature()));
                 writer.writeEndElement();
             }

             writer.writeEndElement();
             return null;
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        }
        catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

}
