/*
 * Writes a GetRealTimeMonitoringConfigurationResponseType as one EXI element. First comes an
 * optional frequency attribute, then optional children in fixed order. Scalar children are written
 * inline as text. The canSignalList and dataGroupsToBeSentList children are delegated to
 * CanSignalListTypeSerializer and DataGroupsToBeSentListTypeSerializer through a shared context
 * whose model and name are set before each call. Every member is guarded by its has-method, so an
 * absent value leaves no trace in the output. Writer failures are logged and wrapped in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.GetRealTimeMonitoringConfigurationResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class GetRealTimeMonitoringConfigurationResponseTypeSerializer implements IModelSerializer {
	/**
	 * Holds the model from the last serialize call and is overwritten on each call.
	 */
	private GetRealTimeMonitoringConfigurationResponseType model = null;

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		
		// local vars 
		ExiSerializationContext exiContext = (ExiSerializationContext)context;
		model = (GetRealTimeMonitoringConfigurationResponseType)exiContext.model;
		
		String currentNamespace = "http://www.vendor.example/mbb/getRealTimeMonitoringConfigurationResponse";
		String currentNamespacePrefix = "getRealTimeMonitoringConfigurationResponse";
		// Both nested list serializers receive this same context object, which carries the child
		// namespace.
		ExiSerializationContext currentContext = new ExiSerializationContext(exiContext.writer,null,"getRealTimeMonitoringConfigurationResponse","http://www.vendor.example/mbb/getRealTimeMonitoringConfigurationResponse",exiContext.name);
		Writer writer = exiContext.writer;
		String namespace = exiContext.namespace;
		String nextNamespace = currentContext.namespace;
		try {
			
		
			writer.writeStartElement(namespace, exiContext.name);
	
			if (model.hasFrequency()) {
				// The attribute is emitted right after the start element and before any child,
				// where attributes belong in the element's event stream. The following write
				// supplies its value as text.
				writer.writeAttribute(nextNamespace, "frequency");
				writer.write(String.valueOf(model.getFrequency()));
			}
			
		
	
			if (model.hasCanSignalList()) {
			
				IModelSerializer canSignalListSerializerInstance = new CanSignalListTypeSerializer();
				currentContext.model = model.getCanSignalList();
				// The delegate uses context.name as its element tag, so the name must be set
				// before the call.
				currentContext.name = "canSignalList";
	
				canSignalListSerializerInstance.serialize(currentContext);
			
		
			}
	
			if (model.hasCfgVersion()) {
			
				writer.writeStartElement(nextNamespace, "cfgVersion");
				writer.write(model.getCfgVersion());
				writer.writeEndElement();
		
			}
	
			if (model.hasDataGroupsToBeSentList()) {
			
				IModelSerializer dataGroupsToBeSentListSerializerInstance = new DataGroupsToBeSentListTypeSerializer();
				currentContext.model = model.getDataGroupsToBeSentList();
				// Overwrites the model and name left behind by the canSignalList block, so each
				// delegate sees only its own values.
				currentContext.name = "dataGroupsToBeSentList";
	
				dataGroupsToBeSentListSerializerInstance.serialize(currentContext);
			
		
			}
	
			if (model.hasDuration()) {
			
				writer.writeStartElement(nextNamespace, "duration");
				// Numeric children are boxed as Long and written as decimal text, so a duration of
				// 60 becomes "60". The same pattern repeats for the later numeric fields.
				writer.write(String.valueOf(new Long(model.getDuration())));
				writer.writeEndElement();
		
			}
	
			if (model.hasLoggingDataSetsWM()) {
			
				writer.writeStartElement(nextNamespace, "loggingDataSetsWM");
				writer.write(String.valueOf(new Long(model.getLoggingDataSetsWM())));
				writer.writeEndElement();
		
			}
	
			if (model.hasLoggingFrequencyWM()) {
			
				writer.writeStartElement(nextNamespace, "loggingFrequencyWM");
				writer.write(String.valueOf(new Long(model.getLoggingFrequencyWM())));
				writer.writeEndElement();
		
			}
	
			if (model.hasLoggingMemoryRange()) {
			
				writer.writeStartElement(nextNamespace, "loggingMemoryRange");
				writer.write(String.valueOf(new Long(model.getLoggingMemoryRange())));
				writer.writeEndElement();
		
			}
	
			if (model.hasLoggingMemoryRangeWM()) {
			
				writer.writeStartElement(nextNamespace, "loggingMemoryRangeWM");
				writer.write(String.valueOf(new Long(model.getLoggingMemoryRangeWM())));
				writer.writeEndElement();
		
			}
	
			if (model.hasPort()) {
			
				writer.writeStartElement(nextNamespace, "port");
				writer.write(String.valueOf(new Long(model.getPort())));
				writer.writeEndElement();
		
			}
	
			if (model.hasSendRangeDataSetsWM()) {
			
				writer.writeStartElement(nextNamespace, "sendRangeDataSetsWM");
				writer.write(String.valueOf(new Long(model.getSendRangeDataSetsWM())));
				writer.writeEndElement();
		
			}
	
			if (model.hasSendRangeTimeWM()) {
			
				writer.writeStartElement(nextNamespace, "sendRangeTimeWM");
				writer.write(String.valueOf(new Long(model.getSendRangeTimeWM())));
				writer.writeEndElement();
		
			}
	
			if (model.hasSendWhileBackupBatt()) {
			
				writer.writeStartElement(nextNamespace, "sendWhileBackupBatt");
				// Booleans are written as the text "true" or "false".
				writer.write(String.valueOf(new Boolean(model.getSendWhileBackupBatt())));
				writer.writeEndElement();
		
			}
	
			if (model.hasSendWhileCharging()) {
			
				writer.writeStartElement(nextNamespace, "sendWhileCharging");
				writer.write(String.valueOf(new Boolean(model.getSendWhileCharging())));
				writer.writeEndElement();
	
				
		
			}
	
			if (model.hasStandard()) {
			
				writer.writeStartElement(nextNamespace, "standard");
				writer.write(model.getStandard());
				writer.writeEndElement();
		
			}
	
			if (model.hasUrl()) {
			
				writer.writeStartElement(nextNamespace, "url");
				writer.write(model.getUrl());
				writer.writeEndElement();
	
				
		
			}
	
			if (model.hasWarningModeLevel()) {
			
				writer.writeStartElement(nextNamespace, "warningModeLevel");
				writer.write(String.valueOf(new Long(model.getWarningModeLevel())));
				writer.writeEndElement();
		
			}
	
			if (model.hasWarningModeSignal()) {
			
				writer.writeStartElement(nextNamespace, "warningModeSignal");
				writer.write(String.valueOf(new Long(model.getWarningModeSignal())));
				writer.writeEndElement();
		
			}
	
			// Closes the outer element after the last optional child.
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
