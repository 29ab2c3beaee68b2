/*
 * Writes an update-truststore-job model as one EXI element, using the name and namespace from the
 * caller's context. An xsi:type attribute is added when the context carries one. Four required
 * text children follow in the update-truststore-job namespace: caCertSignature,
 * truststoreURLServiceID, truststoreURLRelativeURL and registerAndPairingURI. If any child is
 * missing, a SerializerException is thrown. Encoder and I/O failures are logged and wrapped the
 * same way, so callers deal with a single exception type.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.UpdateTruststoreJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class UpdateTruststoreJobSerializer implements IModelSerializer {
	
	/**
	 * Set from the context at the start of each serialize call; the rest of that call reads it.
	 */
	private UpdateTruststoreJob model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
	    String currentNamespace = "";
	    String currentNamespacePrefix = "";
	    
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
	
		// Cast to UpdateTruststoreJob model
		this.model = (UpdateTruststoreJob) context.model;
	
		currentNamespace = "http://www.vw.com/mbb/updateTruststoreJob_v1_0_0";
		currentNamespacePrefix = "updateTruststoreJob_v1_0_0";
		
		// Built only to supply the namespace for the child elements; it shares the caller's
		// writer.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "updateTruststoreJob_v1_0_0", "http://www.vw.com/mbb/updateTruststoreJob_v1_0_0", context.name);
				
		Writer writer = context.writer;
	
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
	
	    try {
	    	writer.writeStartElement(namespace, context.name);
														
		    // The type attribute must come straight after the start element and before any child,
		    // because attributes belong to the open start tag.
		    if (context.xsiType != null)
		    {			  
			  writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type"); 
			  // The value is the namespace in braces followed by the type name, e.g. an xsiType of
			  // T gives that braced namespace then T.
			  writer.write("{http://www.vw.com/mbb/updateTruststoreJob_v1_0_0}" + context.xsiType);
		    }
						
		    // The children are checked in a fixed order, so if a later one is missing, the earlier
		    // ones are already written when the exception is thrown.
		    if (this.model.hasCaCertSignature())
		    {
				writer.writeStartElement(nextNamespace, "caCertSignature");
		      
				writer.write(this.model.getCaCertSignature());
			
				writer.writeEndElement();
		    }
	    else
	    {
	      throw new SerializerException("Missing required Element caCertSignature");
	    }
													
		    if (this.model.hasTruststoreURLServiceID())
		    {
				writer.writeStartElement(nextNamespace, "truststoreURLServiceID");
		      
				writer.write(this.model.getTruststoreURLServiceID());
			
				writer.writeEndElement();
		    }
	    else
	    {
	      throw new SerializerException("Missing required Element truststoreURLServiceID");
	    }
													
		    if (this.model.hasTruststoreURLRelativeURL())
		    {
				writer.writeStartElement(nextNamespace, "truststoreURLRelativeURL");
		      
				writer.write(this.model.getTruststoreURLRelativeURL());
			
				writer.writeEndElement();
		    }
	    else
	    {
	      throw new SerializerException("Missing required Element truststoreURLRelativeURL");
	    }
													
		    if (this.model.hasRegisterAndPairingURI())
		    {
				writer.writeStartElement(nextNamespace, "registerAndPairingURI");
		      
				writer.write(this.model.getRegisterAndPairingURI());
			
				writer.writeEndElement();
		    }
	    else
	    {
	      throw new SerializerException("Missing required Element registerAndPairingURI");
	    }
			
		// Closes the element opened at the top; it is reached only when all four children were
		// written.
		writer.writeEndElement();
		}
		catch (IOException ioe)
		{
		    // Both handlers log with the class name as tag and rethrow as SerializerException,
		    // keeping the cause.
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
