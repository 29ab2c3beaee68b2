/*
 * Writes an identity model as an EXI element with four required text children, in fixed order:
 * ecuPartnumber, hardwarePartnumber, hardwareVersion and softwareVersion. The wrapper uses the
 * caller's name and namespace. The children use the namespace of a sub-context built from the
 * fodState prefix and URI, and the sub-context serves no other purpose. FodMasterTypeSerializer
 * calls this with the name sgIdent.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodstate;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.functionondemand.fodstate.SgIdentType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SgIdentTypeSerializer implements IModelSerializer {

    /**
     * Replaced by each serialize call; nothing else in the class reads it.
     */
    private SgIdentType model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext exiSerializationContext = (ExiSerializationContext) context;
        model = (SgIdentType) exiSerializationContext.model;
        //this element define new default namespace
        final String currentNamespace = "http://www.vw.com/mbb/fodState";
        final String currentNamespacePrefix = "fodState";
        ExiSerializationContext subContext = new ExiSerializationContext(exiSerializationContext.writer, null, currentNamespacePrefix, currentNamespace, exiSerializationContext.name);
        Writer writer = exiSerializationContext.writer;
        String namespace = exiSerializationContext.namespace;
        String nextNamespace = subContext.namespace;
        try {
            // The wrapper is opened before any check, so a missing field leaves output that stops
            // inside this element.
            writer.writeStartElement(namespace, exiSerializationContext.name);
            if (!model.hasEcuPartnumber()) {
                throw new SerializerException("Missing required Element ecuPartnumber");
            }
            writer.writeStartElement(nextNamespace, "ecuPartnumber");
            // Each value is passed to the writer as the model returns it. Unlike the Base64 and
            // date fields elsewhere in this package, it is not converted.
            writer.write(model.getEcuPartnumber());
            writer.writeEndElement();
            if (!model.hasHardwarePartnumber()) {
                throw new SerializerException("Missing required Element hardwarePartnumber");
            }
            writer.writeStartElement(nextNamespace, "hardwarePartnumber");
            writer.write(model.getHardwarePartnumber());
            writer.writeEndElement();
            if (!model.hasHardwareVersion()) {
                throw new SerializerException("Missing required Element hardwareVersion");
            }
            writer.writeStartElement(nextNamespace, "hardwareVersion");
            writer.write(model.getHardwareVersion());
            writer.writeEndElement();
            if (!model.hasSoftwareVersion()) {
                throw new SerializerException("Missing required Element softwareVersion");
            }
            writer.writeStartElement(nextNamespace, "softwareVersion");
            writer.write(model.getSoftwareVersion());
            writer.writeEndElement();
            // Closes the identity wrapper; the end element above closed softwareVersion.
            writer.writeEndElement();
            return null;
        } catch (IOException e) {
            // Writer I/O failures and encoder failures are logged under this class name and
            // rethrown as SerializerException with the original cause.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
