/*
 * Writes one veto repair advice request element. It opens the element named by the context, writes
 * the required adviceCode child through PushRepairAdviceCodeSerializer, optionally writes
 * targetModules through ModuleListSerializer, and closes the element. One child context is reused
 * for both children, and it shares the writer, so their output nests inside the open element. A
 * missing adviceCode raises SerializerException, and I/O and encoder errors are logged and
 * rethrown.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatevetorepairadvicerequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest.PushVetoAdviceRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatemodule.ModuleListSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * 
 * PushVetoAdviceRequestTypeSerializer is responsible to serialize data objects into the EXI format.
 * 
 */
public class PushVetoAdviceRequestTypeSerializer implements IModelSerializer {
	
    private PushVetoAdviceRequestType model = null;    
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        this.model = (PushVetoAdviceRequestType)context.model;
        
        String currentNamespace = "http://www.automaker.example/mbb/onlineUpdateVetoRepairAdviceRequest";
        String currentNamespacePrefix = "onlineUpdateVetoRepairAdviceRequest";
        ExiSerializationContext nextContext;
	    nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateVetoRepairAdviceRequest", "http://www.automaker.example/mbb/onlineUpdateVetoRepairAdviceRequest", context.name);

	    Writer writer = context.writer;
	    String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        
        try{
        	
		    writer.writeStartElement(namespace, context.name);
		    
		    // nextContext is shared between the children, so each branch must set both model and
		    // name before delegating. Otherwise a child would receive the values left by the
		    // previous child.
		    if (this.model.hasAdviceCode()){		
			    IModelSerializer serializer = new PushRepairAdviceCodeSerializer();
			    nextContext.model = this.model.getAdviceCode();
			    nextContext.name = "adviceCode";
			    serializer.serialize(nextContext);
		    } else {
			    // This is thrown after the outer start element is written, and the IOException and
			    // EFXException handlers below do not catch it.
			    throw new SerializerException("Missing required Element adviceCode");
		    }		
										
		    // targetModules is optional; when it is absent, the element closes with only
		    // adviceCode inside.
		    if (this.model.hasTargetModules()){		
			    IModelSerializer serializer = new ModuleListSerializer();
			    nextContext.model = this.model.getTargetModules();
			    nextContext.name = "targetModules";
			    serializer.serialize(nextContext);
		    }		

		    // PushRepairAdviceCodeSerializer closes its own element, so this end element matches
		    // the outer start written above.
		    writer.writeEndElement();
        
        }catch(IOException e){
        	Log.e(getClass().getName(), "I/O error while writting an element", e);
	        throw new SerializerException(e.getMessage(),e);
        }catch(EFXException e){
        	Log.e(getClass().getName(), "EXI encoder error", e);
	        throw new SerializerException(e.getMessage(),e);
        }
        
		return null;
		
	}
	
}
