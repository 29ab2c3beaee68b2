/*
 * Writes a License model as one EXI element whose name comes from the caller's context. The
 * element holds, in order, a required id, the required ltype and state children, and the optional
 * activation, expires, duration and warn values. Simple values are written directly through the
 * shared writer. ltype and state go to LtypeSerializer and StateSerializer through one reused
 * child context whose name is changed before each call. A missing required part throws
 * SerializerException; I/O and EXI encoder failures are logged and rethrown wrapped in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.licensemanagement.license;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.License;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * License Serializer.
 * 
 */
public class LicenseSerializer implements IModelSerializer {

    /**
     * Set on each serialize call; it is the only state the class keeps.
     */
    private License model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (License) context.model;
        
        String currentNamespace = "http://www.carmaker.example/mbb/licenseManagement";
        String currentNamespacePrefix = "lic";
        // One child context is reused for both delegated children; its model and name are
        // overwritten before each call.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        // License has no attributes. Serialize elements.

        // Serialization of primitive properties

        try {
            Writer writer = context.writer;
            String namespace = context.namespace;
            String currentNamespaceAlias;
            // Child elements take their namespace argument from nextContext, while the outer
            // License element uses the namespace the caller passed in.
            currentNamespaceAlias = nextContext.namespace;
            // Opens the License element; every child written below nests inside it until the
            // matching end call.
            writer.writeStartElement(namespace, context.name);

            // Serialize id
            if (this.model.hasId()) {
                writer.writeStartElement(currentNamespaceAlias, "id");
                writer.write(this.model.getId());
                writer.writeEndElement();
            } else {
                // The id is checked first, so a model without an id fails before any child element
                // is written.
                throw new SerializerException("Missing required Element id");
            }

            // Serialization of complex types and elements

            // Check if required references are avilable.
            // If available, serialize. Else throw exception for missing required
            // references.
            boolean lType = false;
            if (this.model.hasLtype()) {
                lType = true;
            }
            if (lType == true) {
                // LtypeSerializer writes one element named by the context and holding the Ltype's
                // string form.
                IModelSerializer objserialzer = ((LtypeSerializer) new LtypeSerializer());
                nextContext.model = this.model.getLtype();
                // The name must be set before each delegated call because nextContext is shared
                // and the child serializers open their element with context.name. Without the
                // assignment below, state would be written under the name ltype.
                nextContext.name = "ltype";
                objserialzer.serialize(nextContext);
            } else {
                throw new SerializerException("Missing required Element ltype");
            }

            // Check if required references are avilable.
            // If available, serialize. Else throw exception for missing required
            // references.
            boolean param2InModel = false;
            if (this.model.hasState()) {
                param2InModel = true;
            }
            if (param2InModel == true) {
                // StateSerializer uses the same context fields as LtypeSerializer, so only the
                // model and name change between the two calls.
                IModelSerializer objserialzer = ((StateSerializer) new StateSerializer());
                nextContext.model = this.model.getState();
                nextContext.name = "state";
                objserialzer.serialize(nextContext);
            } else {
                throw new SerializerException("Missing required Element state");
            }

            // Serialization of primitive properties

            try {

                // Serialize activation
                if (this.model.hasActivation()) {
                    // The optional fields that follow are written only when present, and absence
                    // is not an error. Their order here fixes the element order in the output.
                    writer.writeStartElement(currentNamespaceAlias, "activation");
                    writer.write(this.model.getActivation());
                    writer.writeEndElement();
                }

                // Serialize expires
                if (this.model.hasExpires()) {
                    writer.writeStartElement(currentNamespaceAlias, "expires");
                    writer.write(this.model.getExpires());
                    writer.writeEndElement();
                }

                // Serialize duration
                if (this.model.hasDuration()) {
                    writer.writeStartElement(currentNamespaceAlias, "duration");
                    writer.write(this.model.getDuration());
                    writer.writeEndElement();
                }

                // Serialize warn
                if (this.model.hasWarn()) {
                    writer.writeStartElement(currentNamespaceAlias, "warn");
                    // The boolean is boxed and turned into the text "true" or "false" before
                    // writing.
                    writer.write(String.valueOf(new Boolean(this.model.getWarn())));
                    writer.writeEndElement();
                }
                // Closes the License element opened at the start; this is reached only when every
                // required part was present.
                writer.writeEndElement();
                return null;
            } catch (IOException e) {
                // The inner handlers cover writes of the optional fields and the closing tag; the
                // outer ones below cover the opening tag and the id.
                Log.e(this.getClass().getName(), "I/O error while writting an element", e);
                throw new SerializerException(e.getMessage(), e);
            } catch (EFXException e) {
                Log.e(this.getClass().getName(), "EXI encoder error", e);
                throw new SerializerException(e.getMessage(), e);
            }

        } catch (IOException e) {
            // Each failure is logged with the class name, then rethrown as SerializerException
            // with the original exception as its cause.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

    }
}
