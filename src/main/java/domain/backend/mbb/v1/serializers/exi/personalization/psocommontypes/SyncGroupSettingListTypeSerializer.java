/*
 * Writes a SyncGroupSettingListType model as one element, named and namespaced by the caller's
 * context, with one syncGroupSetting child for each list entry. Each entry is handed in turn to
 * SyncGroupSettingTypeSerializer through a single shared child context. That context carries the
 * same writer and the psoCommonTypes namespace. I/O and EXI encoder failures are logged and
 * rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psocommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingListType;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class SyncGroupSettingListTypeSerializer implements IModelSerializer {

	/**
	 * Holds the model of the current call; each serialize call overwrites it.
	 */
	private SyncGroupSettingListType model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (SyncGroupSettingListType) context.model;
		
		
					
		            String currentNamespace = "http://www.carmaker.example/mbb/psoCommonTypes";
		            String currentNamespacePrefix = "psoCommonTypes";
		            
		            // The child context reuses the caller's writer, so all output goes to one
		            // stream; its null model and inherited name are replaced before each child
		            // call.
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
		    
		            // Element(s) syncGroupSetting
		                    if (model.hasSyncGroupSetting()){
		                        // When the model reports no settings, the loop is skipped and only
		                        // the start and end of the element are written; an empty list
		                        // gives the same result.
		                        List elementList = model.getSyncGroupSetting();
		                        Iterator itr = elementList.iterator();
		                        while (itr.hasNext()){
		                            // The same nextContext is changed for each entry, so each
		                            // child serializer finishes with it before the next one
		                            // starts; an entry that is not a SyncGroupSettingType fails
		                            // this cast with ClassCastException.
		                            nextContext.model = (SyncGroupSettingType) itr.next();
		                            nextContext.name = "syncGroupSetting";
		                            IModelSerializer serializer = new SyncGroupSettingTypeSerializer();
		                            serializer.serialize(nextContext);
		                        }
		                    }
		                // </element>
		                writer.writeEndElement();                
		                // Always returns null; the result goes only to the writer.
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
