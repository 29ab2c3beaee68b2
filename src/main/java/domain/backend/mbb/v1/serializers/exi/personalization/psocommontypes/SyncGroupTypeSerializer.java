/*
 * Writes a SyncGroupType model as an element named by the caller's context, holding up to four
 * optional children in a fixed order: expirationTimestamp, reportFailed, syncGroupNumber and
 * syncGroupSettingList. The first three are written here as leaf elements. The list goes to
 * SyncGroupSettingListTypeSerializer, which in turn calls SyncGroupSettingTypeSerializer for each
 * entry, all on one writer. A model with nothing set yields an empty element. I/O and EXI encoder
 * errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psocommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SyncGroupTypeSerializer implements IModelSerializer {
	
    /**
     * Holds the model of the current call; each serialize call overwrites it.
     */
    private SyncGroupType model = null; 

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (SyncGroupType) context.model; 
           
            String currentNamespace = "http://www.carmaker.example/mbb/psoCommonTypes";
            String currentNamespacePrefix = "psoCommonTypes";
            
            // The child context shares the caller's writer and carries the psoCommonTypes
            // namespace for the leaves and for the nested list serializer.
            ExiSerializationContext nextContext = new ExiSerializationContext(
            		context.writer, 
            		null, 
            		currentNamespacePrefix,
	                    currentNamespace,
	                    context.name);
            
            final Writer writer = context.writer; 
            final String namespace = context.namespace; 
            final String nextNamespace = nextContext.namespace; 
    				
            try {
                // <element (namespace,name)>
                                    
                    writer.writeStartElement(namespace,context.name);
    
            // Element expirationTimestamp 0..1
            
            if (model.hasExpirationTimestamp()){
                        // <element (namespace,name)>
                        
                        writer.writeStartElement(nextNamespace,"expirationTimestamp");
                        
                    // The timestamp text comes from DatatypeHandler.calendarToXsDateTime, not from
                    // the decimal conversion used for syncGroupNumber.
                    writer.write( DatatypeHandler.calendarToXsDateTime(model.getExpirationTimestamp()) ); 
                        // </element>                
                        writer.writeEndElement();
            }
    
            // Element reportFailed 0..1
            
            if (model.hasReportFailed()){
                        // <element (namespace,name)>
                        
                        writer.writeStartElement(nextNamespace,"reportFailed");
                        
                    // reportFailed is passed to the writer as returned, with no text conversion,
                    // unlike the numeric and timestamp children.
                    writer.write(model.getReportFailed()); 
                        // </element>                
                        writer.writeEndElement();
            }
    
            // Element syncGroupNumber 0..1
            
            if (model.hasSyncGroupNumber()){
                        // <element (namespace,name)>
                        
                        writer.writeStartElement(nextNamespace,"syncGroupNumber");
                        
                    // The value passes through a Long and String.valueOf, which gives decimal
                    // text, e.g. 3 becomes "3".
                    writer.write( String.valueOf(new Long(model.getSyncGroupNumber())) ); 
                        // </element>                
                        writer.writeEndElement();
            }
    
            // Element syncGroupSettingList 0..1
            
            if (model.hasSyncGroupSettingList()){
                // The nested serializer writes the whole syncGroupSettingList element, including
                // its start and end, so it lands last inside this element.
                IModelSerializer serializer = new SyncGroupSettingListTypeSerializer();
                nextContext.model = model.getSyncGroupSettingList();
                nextContext.name = "syncGroupSettingList";
                // The nested serializer reads its model and name from nextContext, so both are set
                // just before this call.
                serializer.serialize(nextContext); 
            }
                
            // </element>                
            writer.writeEndElement();
            // Always returns null; the result exists only in the writer's output.
            return null;
        } catch( IOException e)  {
            // Logged and wrapped so callers handle only SerializerException, with the original
            // exception kept as its cause.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(),e);
        } catch( EFXException e)  {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(),e);
        }
	
		
	}

}
