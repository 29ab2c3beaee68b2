/*
 * Writes a SyncGroupSettingsDataType model as an element named by the caller's context. Its
 * children come in this order: optional clientTimestamp, processCode and revisionNumber leaves, an
 * optional settingDataList delegated to SettingDataListTypeSerializer, and a required
 * syncGroupNumber leaf. Optional parts are skipped when the model's has-check is false. A missing
 * syncGroupNumber raises SerializerException after the earlier children have already been written.
 * I/O and EXI encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psocommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SyncGroupSettingsDataTypeSerializer implements IModelSerializer {

	/**
	 * Holds the model of the current call; each serialize call overwrites it.
	 */
	private SyncGroupSettingsDataType model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (SyncGroupSettingsDataType) context.model;
		
					
	            String currentNamespace = "http://www.carmaker.example/mbb/psoCommonTypes";
	            String currentNamespacePrefix = "psoCommonTypes";
	            
	            // Carries the shared writer and the psoCommonTypes namespace to the leaf elements
	            // and to the nested settingDataList serializer.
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
	    
	            // Element clientTimestamp 0..1
	            
	            if (model.hasClientTimestamp()){
	                        // <element (namespace,name)>
	                        
	                        writer.writeStartElement(nextNamespace,"clientTimestamp");
	                        
	                    // The timestamp text comes from DatatypeHandler.calendarToXsDateTime
	                    // rather than from the decimal path used by the numeric leaves.
	                    writer.write( DatatypeHandler.calendarToXsDateTime(model.getClientTimestamp()) ); 
	                        // </element>                
	                        writer.writeEndElement();
	            }
	    
	            // Element processCode 0..1
	            
	            if (model.hasProcessCode()){
	                        // <element (namespace,name)>
	                        
	                        writer.writeStartElement(nextNamespace,"processCode");
	                        
	                    // The value passes through a Long and String.valueOf, which gives decimal
	                    // text, e.g. 7 becomes "7"; revisionNumber and syncGroupNumber use the
	                    // same path.
	                    writer.write( String.valueOf(new Long(model.getProcessCode())) ); 
	                        // </element>                
	                        writer.writeEndElement();
	            }
	    
	            // Element revisionNumber 0..1
	            
	            if (model.hasRevisionNumber()){
	                        // <element (namespace,name)>
	                        
	                        writer.writeStartElement(nextNamespace,"revisionNumber");
	                        
	                    writer.write( String.valueOf(new Long(model.getRevisionNumber())) ); 
	                        // </element>                
	                        writer.writeEndElement();
	            }
	    
	            // Element settingDataList 0..1
	            
	            if (model.hasSettingDataList()){
	                // The nested serializer writes its own settingDataList element, from start to
	                // end, through the shared writer, so it sits between revisionNumber and
	                // syncGroupNumber.
	                IModelSerializer serializer = new SettingDataListTypeSerializer();
	                // The model and name are set on nextContext before serialize is called,
	                // because the nested serializer reads both from it.
	                nextContext.model = model.getSettingDataList();
	                nextContext.name = "settingDataList";
	                serializer.serialize(nextContext); 
	            }
	                
	            // Element syncGroupNumber 1..1
	            
	            if (! model.hasSyncGroupNumber() )
	                throw new SerializerException("Missing required Element syncGroupNumber");
	            
	                        // <element (namespace,name)>
	                        
	                        writer.writeStartElement(nextNamespace,"syncGroupNumber");
	                        
	                    // syncGroupNumber is the only required child here, and it is written last,
	                    // after any settingDataList.
	                    writer.write( String.valueOf(new Long(model.getSyncGroupNumber())) ); 
	                        // </element>                
	                        writer.writeEndElement();
	    
	            // </element>                
	            writer.writeEndElement();
	            // Always returns null; the output goes only to the writer.
	            return null;
	        } catch( IOException e)  {
	            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
	            throw new SerializerException(e.getMessage(),e);
	        } catch( EFXException e)  {
	            Log.e(this.getClass().getName(), "EXI encoder error", e);
	            throw new SerializerException(e.getMessage(),e);
	        }
	    
		
	}
}
