/*
 * Writes one BLE identification vehicle-data model as an EXI element whose name and namespace come
 * from the caller's context. Inside it, up to two optional children, ddaPublicKey and
 * symmetricTransceiverSecret, are written as Base64 text in that order under the namespace of a
 * nested context built from the bleident values. Writer failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.bleidentification.bleidentvehicledata;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.bleidentification.bleidentvehicledata.BleidentVehicleDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class BleidentVehicleDataTypeSerializer implements IModelSerializer {
    
    /**
     * Overwritten on each serialize call, so an instance keeps the last model it wrote; nothing
     * else in this class reads it afterwards.
     */
    private BleidentVehicleDataType model = null;
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (BleidentVehicleDataType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/bleident";
        String currentNamespacePrefix = "bleident";
        // Only the writer and the caller's element name carry over into this context. The outer
        // element keeps the caller's namespace, while the children below use the namespace held by
        // this nested context.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
                                                                          null,
                                                                          "bleident",
                                                                          "http://www.vw.com/mbb/bleident",
                                                                          context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try {
            writer.writeStartElement(namespace, context.name);
            
            // Both children are optional. With neither present, the output is just the start and
            // end of the outer element.
            if(model.hasDdaPublicKey()) {
                writer.writeStartElement(nextNamespace, "ddaPublicKey");
                // The raw value is turned into Base64 text before writing, so the element carries
                // printable characters rather than raw bytes.
                writer.write(Base64.encode(model.getDdaPublicKey()));
                writer.writeEndElement();
            }
            if(model.hasSymmetricTransceiverSecret()) {
                writer.writeStartElement(nextNamespace, "symmetricTransceiverSecret");
                writer.write(Base64.encode(model.getSymmetricTransceiverSecret()));
                writer.writeEndElement();
            }
            
            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
