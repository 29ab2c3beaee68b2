/*
 * Writes a SyncGroupSettingType model as an element named by the caller's context, holding two
 * required numeric children, dataDescription then settingId, in the namespace held by the child
 * context. Each child is a start element, its decimal text and an end element. If either value is
 * absent, a SerializerException stops the write. I/O and EXI encoder errors are logged and
 * rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psocommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SyncGroupSettingTypeSerializer implements IModelSerializer {

	/**
	 * Holds the model of the current call; each serialize call overwrites it.
	 */
	private SyncGroupSettingType model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (SyncGroupSettingType) context.model;
		
					
	            String currentNamespace = "http://www.carmaker.example/mbb/psoCommonTypes";
	            String currentNamespacePrefix = "psoCommonTypes";
	            
	            // Built here only to carry the psoCommonTypes namespace for the child elements; no
	            // nested serializer is called from this class.
	            ExiSerializationContext nextContext = new ExiSerializationContext(
	            		context.writer, 
	            		null, 
	            		currentNamespacePrefix,
	                    currentNamespace,
	                    context.name);
	            
	            final Writer writer = context.writer; 
	            final String namespace = context.namespace; 
	            // Children use this namespace while the outer element uses the caller's namespace,
	            // so the two need not match.
	            final String nextNamespace = nextContext.namespace; 
	    				
	            try {
	                // <element (namespace,name)>
	                                    
	                    writer.writeStartElement(namespace,context.name);
	    
	            // Element dataDescription 1..1
	            
	            if (! model.hasDataDescription() )
	                throw new SerializerException("Missing required Element dataDescription");
	            
	                        // <element (namespace,name)>
	                        
	                        writer.writeStartElement(nextNamespace,"dataDescription");
	                        
	                    // The value passes through a Long and String.valueOf, which gives plain
	                    // decimal text, e.g. 42 becomes "42".
	                    writer.write( String.valueOf(new Long(model.getDataDescription())) ); 
	                        // </element>                
	                        writer.writeEndElement();
	    
	            // Element settingId 1..1
	            
	            if (! model.hasSettingId() )
	                throw new SerializerException("Missing required Element settingId");
	            
	                        // <element (namespace,name)>
	                        
	                        writer.writeStartElement(nextNamespace,"settingId");
	                        
	                    // Written after dataDescription; the order of the writes sets the order of
	                    // the children in the output.
	                    writer.write( String.valueOf(new Long(model.getSettingId())) ); 
	                        // </element>                
	                        writer.writeEndElement();
	    
	            // </element>                
	            writer.writeEndElement();
	            // Always returns null; the output goes only to the writer.
	            return null;
	        } catch( IOException e)  {
	            // Wrapping keeps SerializerException as the only checked exception of serialize,
	            // with the original exception kept as its cause.
	            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
	            throw new SerializerException(e.getMessage(),e);
	        } catch( EFXException e)  {
	            Log.e(this.getClass().getName(), "EXI encoder error", e);
	            throw new SerializerException(e.getMessage(),e);
	        }
	    
		
	}
}
