/*
 * Writes a register-and-pairing model as one EXI element, using the name and namespace from the
 * caller's context. Under it go three required children in the client-certificates namespace:
 * activationReason as decimal text, CSRContainer as text, and ecuCapability, which is handed to
 * EcuCapabilityTypeSerializer through a child context on the same writer. A missing child stops
 * the work with a SerializerException. Encoder and I/O failures are logged and rethrown wrapped in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype.RegisterAndPairingVkmsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RegisterAndPairingVkmsTypeSerializer implements IModelSerializer {
	
	/**
	 * Set from the context at the start of every serialize call and read by the rest of that call,
	 * so one instance must not serialize two models at the same time.
	 */
	private RegisterAndPairingVkmsType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
	    String currentNamespace = "";
	    String currentNamespacePrefix = "";
	    
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
	
		// Cast to RegisterAndPairingVkmsType model
		this.model = (RegisterAndPairingVkmsType) context.model;
	
		currentNamespace = "http://www.vw.com/mbb/clientCertificates";
		currentNamespacePrefix = "cl";
		
		// The child context shares the caller's writer, so nested elements go into the same
		// stream; child elements use its namespace, while the outer element keeps
		// context.namespace.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "cl", "http://www.vw.com/mbb/clientCertificates", context.name);
				
		Writer writer = context.writer;
	
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
	
	    try {
	    	writer.writeStartElement(namespace, context.name);
													
		    // Children are checked and written one at a time in a fixed order, so if CSRContainer
		    // is missing, activationReason has already gone to the writer when the exception is
		    // thrown.
		    if ( this.model.hasActivationReason())
		    {
				writer.writeStartElement(nextNamespace, "activationReason");
				// The value is turned into a Long before String.valueOf, so the text is its
				// decimal form, e.g. 42 is written as 42.
				writer.write(String.valueOf(new Long(this.model.getActivationReason())));	
				writer.writeEndElement();
		    }
	    else
	    {
	      throw new SerializerException("Missing required Element activationReason");
	    }
													
		    if (this.model.hasCSRContainer())
		    {
				writer.writeStartElement(nextNamespace, "CSRContainer");
				writer.write(this.model.getCSRContainer());
				writer.writeEndElement();
		    }
	    else
	    {
	      throw new SerializerException("Missing required Element CSRContainer");
	    }

		    if (this.model.hasEcuCapability())
		    {
		    	// The shared nextContext is changed in place rather than rebuilt: the model and
		    	// the element name ecuCapability are set just before the call.
		    	IModelSerializer serializer = new EcuCapabilityTypeSerializer();
		    	
				nextContext.model = this.model.getEcuCapability();
				nextContext.name = "ecuCapability";

				serializer.serialize(nextContext);
				// This end-element call is the last write in the method and runs only after the
				// child serializer returns.
				writer.writeEndElement();
		    }
	    else
	    {
	      throw new SerializerException("Missing required Element ecuCapability");
	    }
		}
		catch (IOException ioe)
		{
		    // Both catch blocks log with the class name as tag and wrap the cause, so callers see
		    // only SerializerException.
		    Log.e(getClass().getName(), "I/O error while writting an element", ioe);
		    throw new SerializerException(ioe.getMessage(), ioe);
		}
		catch (EFXException efxe)
		{
		    Log.e(getClass().getName(), "EXI encoder error", efxe);
		    throw new SerializerException(efxe.getMessage(), efxe);
		}
	
		// Output goes only to the writer; the return value is always null.
		return null;
		}	
}
