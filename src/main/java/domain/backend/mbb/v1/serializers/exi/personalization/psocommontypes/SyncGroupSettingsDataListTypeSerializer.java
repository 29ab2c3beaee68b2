/*
 * Writes a SyncGroupSettingsDataListType model as one element, named and namespaced by the
 * caller's context, with one syncGroupSettingsData child for each list entry. Each entry is passed
 * to SyncGroupSettingsDataTypeSerializer through one shared child context that carries the same
 * writer and the psoCommonTypes namespace. I/O and EXI encoder failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psocommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataListType;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class SyncGroupSettingsDataListTypeSerializer implements IModelSerializer {

	/**
	 * Holds the model of the current call; each serialize call overwrites it.
	 */
	private SyncGroupSettingsDataListType model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (SyncGroupSettingsDataListType) context.model;
		
					
	            String currentNamespace = "http://www.carmaker.example/mbb/psoCommonTypes";
	            String currentNamespacePrefix = "psoCommonTypes";
	            
	            // The child context shares the caller's writer; its null model and inherited name
	            // are replaced before every child call.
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
	    
	            // Element(s) syncGroupSettingsData
	                    if (model.hasSyncGroupSettingsData()){
	                        // With no entries reported, the loop is skipped and the element is
	                        // written empty; an empty list gives the same output.
	                        List elementList = model.getSyncGroupSettingsData();
	                        Iterator itr = elementList.iterator();
	                        while (itr.hasNext()){
	                            // One nextContext is reused for every entry, so model and name are
	                            // reset each pass; a list item of another type fails this cast
	                            // with ClassCastException.
	                            nextContext.model = (SyncGroupSettingsDataType) itr.next();
	                            nextContext.name = "syncGroupSettingsData";
	                            IModelSerializer serializer = new SyncGroupSettingsDataTypeSerializer();
	                            serializer.serialize(nextContext);
	                        }
	                    }
	                // </element>
	                writer.writeEndElement();                
	                // Always returns null; the result exists only in the writer's output.
	                return null;
	            } catch( IOException e)  {
	                // The logged exception is wrapped so callers only handle SerializerException,
	                // with the cause kept.
	                Log.e(this.getClass().getName(), "I/O error while writting an element", e);
	                throw new SerializerException(e.getMessage(),e);
	            } catch( EFXException e)  {
	                Log.e(this.getClass().getName(), "EXI encoder error", e);
	                throw new SerializerException(e.getMessage(),e);
	            }
	    
		
	}
}
