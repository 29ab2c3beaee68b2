/*
 * Writes communication parameters as one EXI element, using the name and namespace from the
 * caller's context. It carries an optional profileID attribute and then optional children, each
 * handed to its own serializer: backend parameters, a repeated list of mobile network parameters,
 * and a voice connection parameter set. All the children go through one mutable child context on
 * the same writer, and only its model and name change between calls. I/O and encoder failures are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.CommunicationParametersType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.MobileNetworkParametersType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class CommunicationParametersTypeSerializer implements IModelSerializer {
	
	private CommunicationParametersType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
	    String currentNamespace = "";
	    String currentNamespacePrefix = "";
	    
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
	
		// Cast to CommunicationParametersType model
		this.model = (CommunicationParametersType) context.model;
	
		currentNamespace = "http://www.vw.com/mbb/communicationConf";
		currentNamespacePrefix = "communicationConf";
		
		// This single child context is reused for every child, with model and name overwritten
		// just before each delegation, so those assignments must stay in front of each serialize
		// call.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "communicationConf", "http://www.vw.com/mbb/communicationConf", context.name);
				
		Writer writer = context.writer;
	
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
	
	    try {
	    	writer.writeStartElement(namespace, context.name);
		
		    // profileID is written before any child serializer runs, because an attribute must go
		    // on the still-open start tag.
		    if (this.model.hasProfileID())
		    {
				  writer.writeAttribute(nextNamespace, "profileID"); 
				  writer.write(String.valueOf(this.model.getProfileID()));
		    }
												
		    // Every child is optional; an absent one is skipped without an exception.
		    if (this.model.hasBackendCommunicationParameters())
		    {
		    	IModelSerializer serializer = new BackendCommunicationParametersTypeSerializer();
		    	
				nextContext.model = this.model.getBackendCommunicationParameters();
				nextContext.name = "backendCommunicationParameters";

				serializer.serialize(nextContext);
		    }
												
		    if (this.model.hasMobileNetworkParameters())
		    {
			   // Each list entry becomes its own mobileNetworkParameters element, in list order,
			   // each written by a fresh serializer; an empty list writes nothing.
			   List<MobileNetworkParametersType> elementList = this.model.getMobileNetworkParameters();
			    Iterator<MobileNetworkParametersType> itr = elementList.iterator();
			    while (itr.hasNext())
			    {
					nextContext.model = (MobileNetworkParametersType)itr.next();
					nextContext.name = "mobileNetworkParameters";

			    	IModelSerializer serializer = new MobileNetworkParametersTypeSerializer();
			  
					serializer.serialize(nextContext);
			    }
		    }
												
		    // Written last, so in the output it follows all mobileNetworkParameters elements.
		    if (this.model.hasVoiceConnectionParametersSet())
		    {
		    	IModelSerializer serializer = new VoiceConnectionParametersSetTypeSerializer();
		    	
				nextContext.model = this.model.getVoiceConnectionParametersSet();
				nextContext.name = "voiceConnectionParametersSet";

				serializer.serialize(nextContext);
		    }
			
		// Closes this element only after all child serializers have returned.
		writer.writeEndElement();
		}
		catch (IOException ioe)
		{
		    // Both handlers log with the class name as tag and wrap the cause in
		    // SerializerException.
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
