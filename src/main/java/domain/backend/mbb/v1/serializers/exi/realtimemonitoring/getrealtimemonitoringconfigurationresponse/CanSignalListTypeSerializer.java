/*
 * Encodes a CanSignalListType as one EXI element holding zero or more canSignal children, each
 * written by a new CanSignalTypeSerializer. The outer element uses the caller's name and
 * namespace. The children are qualified with the getRealTimeMonitoringConfigurationResponse
 * namespace through one shared context whose model and name are reset for each list entry.
 * GetRealTimeMonitoringConfigurationResponseTypeSerializer calls this class for its canSignalList
 * child. Writer failures are logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.CanSignalListType;
import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.CanSignalType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class CanSignalListTypeSerializer implements IModelSerializer {
	/**
	 * Holds the model from the last serialize call and is overwritten on each call.
	 */
	private CanSignalListType model = null;

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		
		// local vars 
		ExiSerializationContext exiContext = (ExiSerializationContext)context;
		model = (CanSignalListType)exiContext.model;
		
		String currentNamespace = "http://www.vendor.example/mbb/getRealTimeMonitoringConfigurationResponse";
		String currentNamespacePrefix = "getRealTimeMonitoringConfigurationResponse";
		// This one context is reused for every child. The loop overwrites its model and name
		// before each delegate call, so entries are written in list order.
		ExiSerializationContext currentContext = new ExiSerializationContext(exiContext.writer,null,"getRealTimeMonitoringConfigurationResponse","http://www.vendor.example/mbb/getRealTimeMonitoringConfigurationResponse",exiContext.name);
		Writer writer = exiContext.writer;
		String namespace = exiContext.namespace;
		String nextNamespace = currentContext.namespace;
		try {
			
		
			writer.writeStartElement(namespace, exiContext.name);
	
			// When hasCanSignal is false, the output is an element with no children.
			if (model.hasCanSignal()) {
			
				List elementList = model.getCanSignal();
				for (Iterator itr = elementList.iterator(); itr.hasNext();) {
					// The raw list is cast entry by entry. Any element that is not a CanSignalType
					// throws ClassCastException, which is not caught here.
					currentContext.model = (CanSignalType)itr.next();
					currentContext.name = "canSignal";
					IModelSerializer canSignalSerializerInstance = new CanSignalTypeSerializer();
	  			    // A SerializerException from a child, such as a missing id, stops the loop.
	  			    // Siblings already written remain with the writer, and this element's end is
	  			    // not written.
	  			    canSignalSerializerInstance.serialize(currentContext);
				}
		
			}
			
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
