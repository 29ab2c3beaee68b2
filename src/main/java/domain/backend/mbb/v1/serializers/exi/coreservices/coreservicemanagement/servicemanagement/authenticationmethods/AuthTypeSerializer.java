/*
 * Writes an AuthType as an EXI element whose two children, methods and then realms, are each
 * handed to their own serializer through one shared nested context. Both children are required: a
 * missing one throws SerializerException, with the start element, and possibly the methods child,
 * already written. Writer I/O and EXI encoder errors are logged and rethrown as
 * SerializerException. The method always returns null.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.AuthType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
* Serializes an AuthType with its required methods and realms
*/
public class AuthTypeSerializer implements IModelSerializer {
    /**
     * Set from context.model on every serialize call, and read by the has/get checks below.
     */
    private AuthType model = null;

    /*
    * serialize(final SerializationContext serializationContext)
    * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
    */
    @Override
    public Object serialize(final SerializationContext serializationContext)
                              throws SerializerException {
        /* process/validate method arguments */
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        // A ClassCastException results if the context holds anything other than an AuthType.
        this.model = (AuthType) context.model;

        String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
        String currentNamespacePrefix = "sm";


        /* create context for nested element(S) */
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
                null,
                "sm",
                "http://www.vw.com/mbb/serviceManagement",
                context.name);

        /* serialize elements/attributes */
        Writer writer = context.writer;
        // The element's own namespace comes from the caller's context.
        String namespace = context.namespace;
        String nextNamespace = ((ExiSerializationContext) nextContext).namespace;

        try {
            // The start element is written before either check, so a missing child throws after
            // this element has been opened.
            writer.writeStartElement(namespace, context.name);

                // methods is checked first, before anything nested is written.
                if (false == this.model.hasMethods()) {
                    throw new SerializerException("Missing required Element methods");
                }


                // The methods child is written through nextContext, with its model and name set
                // just before the call.
                IModelSerializer methodsSerializer = new MethodsTypeSerializer();
                nextContext.model = this.model.getMethods();
                nextContext.name = "methods";
                methodsSerializer.serialize(nextContext);


                // realms is checked only after methods has been written, so a missing realms
                // throws with the methods child already on the writer.
                if (false == this.model.hasRealms()) {
                    throw new SerializerException("Missing required Element realms");
                }


                // nextContext is reused here, and overwriting its model and name replaces the
                // methods values set above.
                IModelSerializer realmsSerializer = new RealmsTypeSerializer();
                nextContext.model = this.model.getRealms();
                nextContext.name = "realms";
                realmsSerializer.serialize(nextContext);

            // Reached only when both children serialized without an exception.
            writer.writeEndElement();
        } catch (IOException e) {
            // The I/O failure is logged under this class's name and rethrown as
            // SerializerException with the original as its cause.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            // Encoder errors are logged and wrapped in the same way.
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        /* serialization end */
    return (null);
    }


}
