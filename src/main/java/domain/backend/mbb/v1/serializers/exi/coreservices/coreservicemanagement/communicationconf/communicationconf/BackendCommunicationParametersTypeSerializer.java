/*
 * Writes backend communication parameters as one empty EXI element, using the name and namespace
 * from the caller's context. It can carry up to three attributes in the
 * communication-configuration namespace, each written only when the model reports it set. No
 * attribute is required, so a model with nothing set gives a bare element. I/O and encoder
 * failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.BackendCommunicationParametersType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class BackendCommunicationParametersTypeSerializer implements IModelSerializer {
	
	/**
	 * Set from the context on each serialize call and read by the attribute checks below.
	 */
	private BackendCommunicationParametersType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
	    String currentNamespace = "";
	    String currentNamespacePrefix = "";
	    
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
	
		// Cast to BackendCommunicationParametersType model
		this.model = (BackendCommunicationParametersType) context.model;
	
		currentNamespace = "http://www.vw.com/mbb/communicationConf";
		currentNamespacePrefix = "communicationConf";
		
		// Used only to get the namespace for the attributes; it shares the caller's writer.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "communicationConf", "http://www.vw.com/mbb/communicationConf", context.name);
				
		Writer writer = context.writer;
	
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
	
	    try {
	    	writer.writeStartElement(namespace, context.name);
		
		    // An unset attribute is simply left out, with no exception.
		    if (this.model.hasEstablishConnectionUponClamp15())
		    {
				  // writeAttribute gives the name and the next write gives its value, so the two
				  // calls must stay together and in this order.
				  writer.writeAttribute(nextNamespace, "establishConnectionUponClamp15"); 
				  // String.valueOf renders the getter's result as text, e.g. a getter returning
				  // true writes true.
				  writer.write(String.valueOf(this.model.getEstablishConnectionUponClamp15()));
		    }
		
		    if (this.model.hasEstablishConnectionUponClamp15Backoff())
		    {
				  writer.writeAttribute(nextNamespace, "establishConnectionUponClamp15Backoff"); 
				  writer.write(String.valueOf(this.model.getEstablishConnectionUponClamp15Backoff()));
		    }
	
		    if (this.model.hasUseLongPollWithAlwaysOn())
		    {
				  writer.writeAttribute(nextNamespace, "useLongPollWithAlwaysOn"); 
				  writer.write(String.valueOf(this.model.getUseLongPollWithAlwaysOn()));
		    }
													
	    	// Closes the element with no child content; all attributes must be written before this
	    	// call.
	    	writer.writeEndElement();
		}
		catch (IOException ioe)
		{
		    Log.e(getClass().getName(), "I/O error while writting an element", ioe);
		    throw new SerializerException(ioe.getMessage(), ioe);
		}
		catch (EFXException efxe)
		{
		    Log.e(getClass().getName(), "EXI encoder error", efxe);
		    throw new SerializerException(efxe.getMessage(), efxe);
		}
	
		return null;
		}	
}
