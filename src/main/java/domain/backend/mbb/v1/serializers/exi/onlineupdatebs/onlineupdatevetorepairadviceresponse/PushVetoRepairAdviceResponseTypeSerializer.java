/*
 * Writes one veto repair advice response element. It opens the element named by the context and
 * writes the children in a fixed order: vc as text, campaign through CampaignTypeSerializer,
 * adviceCode through RepairAdviceCodeSerializer, and optionally targetModules through
 * ModuleRefListSerializer. It then closes the element. The delegated children share one reused
 * context and the same writer, so their output nests inside the open element. Missing required
 * children raise SerializerException, and I/O and encoder errors are logged and rethrown.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatevetorepairadviceresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadviceresponse.PushVetoRepairAdviceResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatecommontypes.CampaignTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatecommontypes.RepairAdviceCodeSerializer;
import domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatemoduleref.ModuleRefListSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * 
 * PushVetoRepairAdviceResponseTypeSerializer is responsible to serialize data objects into the EXI format.
 * 
 */
public class PushVetoRepairAdviceResponseTypeSerializer implements IModelSerializer {
	
    private PushVetoRepairAdviceResponseType model = null;    
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        this.model = (PushVetoRepairAdviceResponseType)context.model;
        
        String currentNamespace = "http://www.automaker.example/mbb/onlineUpdateVetoRepairAdviceResponse";
        String currentNamespacePrefix = "onlineUpdateVetoRepairAdviceResponse";
        ExiSerializationContext nextContext;
	    // Only the namespace of nextContext is used for the vc element. The same context object is
	    // then reused for each delegated child.
	    nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateVetoRepairAdviceResponse", "http://www.automaker.example/mbb/onlineUpdateVetoRepairAdviceResponse", context.name);

	    Writer writer = context.writer;
	    String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        
        try{
        	
		    // vc, campaign and adviceCode are required. Each throws SerializerException when
		    // absent, after this start element has already been written.
		    writer.writeStartElement(namespace, context.name);
		    
		    if (this.model.hasVc()){		
			    writer.writeStartElement(nextNamespace, "vc");
			    // vc is written as the plain text content of its own element in the child
			    // namespace.
			    writer.write(this.model.getVc());
			    writer.writeEndElement();
		    } else {
			    throw new SerializerException("Missing required Element vc");
		    }		
										
		    if (this.model.hasCampaign()){		
			    IModelSerializer serializer = new CampaignTypeSerializer();
			    // Both model and name are set before delegating, because nextContext still holds
			    // whatever the previous step left in it.
			    nextContext.model = this.model.getCampaign();
			    nextContext.name = "campaign";
			    serializer.serialize(nextContext);
		    } else {
			    throw new SerializerException("Missing required Element campaign");
		    }		
										
		    if (this.model.hasAdviceCode()){		
			    // This uses RepairAdviceCodeSerializer, not the PushRepairAdviceCodeSerializer
			    // used by the request side. Name and model are reset so the campaign values do not
			    // carry over.
			    IModelSerializer serializer = new RepairAdviceCodeSerializer();
			    nextContext.model = this.model.getAdviceCode();
			    nextContext.name = "adviceCode";
			    serializer.serialize(nextContext);
		    } else {
			    throw new SerializerException("Missing required Element adviceCode");
		    }		
										
		    // targetModules is optional; when it is absent, the element ends right after
		    // adviceCode.
		    if (this.model.hasTargetModules()){		
			    IModelSerializer serializer = new ModuleRefListSerializer();
			    nextContext.model = this.model.getTargetModules();
			    nextContext.name = "targetModules";
			    serializer.serialize(nextContext);
		    }		

		    writer.writeEndElement();
        
        }catch(IOException e){
        	// The error is logged with the concrete class name and rethrown with the original
        	// exception as cause. A SerializerException from a missing child does not pass through
        	// these handlers.
        	Log.e(getClass().getName(), "I/O error while writting an element", e);
	        throw new SerializerException(e.getMessage(),e);
        }catch(EFXException e){
        	Log.e(getClass().getName(), "EXI encoder error", e);
	        throw new SerializerException(e.getMessage(),e);
        }
        
		return null;
		
	}
	
}
