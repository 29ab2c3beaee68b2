/*
 * Encodes a DataGroupsToBeSentListType as an EXI element containing one dataGroupId child per
 * string in the model's list, in list order. The outer element takes the caller's name and
 * namespace, and the children use the getRealTimeMonitoringConfigurationResponse namespace. The
 * entries are plain strings written inline, so no nested serializer or context reuse is involved.
 * GetRealTimeMonitoringConfigurationResponseTypeSerializer calls this class for its
 * dataGroupsToBeSentList child.
 */
package domain.backend.mbb.v1.serializers.exi.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.DataGroupsToBeSentListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class DataGroupsToBeSentListTypeSerializer implements IModelSerializer {
	/**
	 * Holds the model from the last serialize call and is overwritten on each call.
	 */
	private DataGroupsToBeSentListType model = null;

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		
		// local vars 
		ExiSerializationContext exiContext = (ExiSerializationContext)context;
		model = (DataGroupsToBeSentListType)exiContext.model;
		
		String currentNamespace = "http://www.vendor.example/mbb/getRealTimeMonitoringConfigurationResponse";
		String currentNamespacePrefix = "getRealTimeMonitoringConfigurationResponse";
		ExiSerializationContext currentContext = new ExiSerializationContext(exiContext.writer,null,"getRealTimeMonitoringConfigurationResponse","http://www.vendor.example/mbb/getRealTimeMonitoringConfigurationResponse",exiContext.name);
		Writer writer = exiContext.writer;
		String namespace = exiContext.namespace;
		String nextNamespace = currentContext.namespace;
		try {
			
		
			writer.writeStartElement(namespace, exiContext.name);
	
			// If the model reports no data group ids, only the empty outer element is written.
			if (model.hasDataGroupId() ) {
			
				List elementList = model.getDataGroupId();
				for (Iterator itr = elementList.iterator(); itr.hasNext();) {
					// Each entry is cast to String; any other element type throws
					// ClassCastException, which escapes uncaught. Duplicates are written as
					// separate children, e.g. ["a","a"] yields two dataGroupId elements.
					String elementModel = (String)itr.next();
					writer.writeStartElement(nextNamespace, "dataGroupId");
					writer.write(elementModel);
					writer.writeEndElement();
				}
		
			}
			
			// Closes the outer element after the last child.
			writer.writeEndElement();
			// EXI serialization does not use a return value (all work is done by EXI encoding)
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
	}

}
