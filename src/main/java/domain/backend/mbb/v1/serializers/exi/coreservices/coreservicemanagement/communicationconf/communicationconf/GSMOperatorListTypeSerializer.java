/*
 * Writes a GSM operator list as one empty EXI element, using the name and namespace from the
 * caller's context, with all data held in attributes of the communication-configuration namespace.
 * MCCMNC1 to MCCMNC4 are required, and any missing one stops the work with a SerializerException.
 * operator1 to operator4 are written only when set. I/O and encoder failures are logged and
 * rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.GSMOperatorListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class GSMOperatorListTypeSerializer implements IModelSerializer {
	
	/**
	 * Set from the context on each serialize call and read by the attribute checks below.
	 */
	private GSMOperatorListType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
	    String currentNamespace = "";
	    String currentNamespacePrefix = "";
	    
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
	
		// Cast to GSMOperatorListType model
		this.model = (GSMOperatorListType) context.model;
	
		currentNamespace = "http://www.vw.com/mbb/communicationConf";
		currentNamespacePrefix = "communicationConf";
		
		// Used only to get the namespace for the attributes; it shares the caller's writer.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "communicationConf", "http://www.vw.com/mbb/communicationConf", context.name);
				
		Writer writer = context.writer;
	
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
	
	    try {
	    	writer.writeStartElement(namespace, context.name);
		
		    // The checks run in order, so if MCCMNC3 is missing, MCCMNC1 and MCCMNC2 are already
		    // on the open start element when the exception is thrown.
		    if (this.model.hasMCCMNC1())
		    {
				  // Each writeAttribute call is followed by a write that supplies its value; the
				  // pair must stay together.
				  writer.writeAttribute(nextNamespace, "MCCMNC1"); 
				  writer.write(this.model.getMCCMNC1());
		    }
		    else
		    {
		      throw new SerializerException("Missing required Element MCCMNC1");
		    }
		
		    if (this.model.hasMCCMNC2())
		    {
				  writer.writeAttribute(nextNamespace, "MCCMNC2"); 
				  writer.write(this.model.getMCCMNC2());
		    }
		    else
		    {
		      throw new SerializerException("Missing required Element MCCMNC2");
		    }
		
		    if (this.model.hasMCCMNC3())
		    {
				  writer.writeAttribute(nextNamespace, "MCCMNC3"); 
				  writer.write(this.model.getMCCMNC3());
		    }
		    else
		    {
		      throw new SerializerException("Missing required Element MCCMNC3");
		    }
		
		    if (this.model.hasMCCMNC4())
		    {
				  writer.writeAttribute(nextNamespace, "MCCMNC4"); 
				  writer.write(this.model.getMCCMNC4());
		    }
		    else
		    {
		      throw new SerializerException("Missing required Element MCCMNC4");
		    }
		
		    // The four operator attributes are optional: unset ones are left out, with no
		    // exception.
		    if (this.model.hasOperator1())
		    {
				  writer.writeAttribute(nextNamespace, "operator1"); 
				  writer.write(this.model.getOperator1());
		    }
		
		    if (this.model.hasOperator2())
		    {
				  writer.writeAttribute(nextNamespace, "operator2"); 
				  writer.write(this.model.getOperator2());
		    }
		
		    if (this.model.hasOperator3())
		    {
				  writer.writeAttribute(nextNamespace, "operator3"); 
				  writer.write(this.model.getOperator3());
		    }
		
		    if (this.model.hasOperator4())
		    {
				  writer.writeAttribute(nextNamespace, "operator4"); 
				  writer.write(this.model.getOperator4());
		    }
													
	    	// Closes the element; every attribute must be written before this call.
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
