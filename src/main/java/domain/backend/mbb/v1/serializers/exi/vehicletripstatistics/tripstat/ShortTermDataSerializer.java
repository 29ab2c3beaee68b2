/*
 * Streams a ShortTermData model as one EXI element made only of attributes. The caller's context
 * supplies the writer, the element's namespace and name, and an optional xsi:type. A second
 * context built for the tripStat namespace supplies the namespace for every attribute. Each
 * statistic goes out only if the model reports it as present, in a fixed alphabetical order.
 * Writer and encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletripstatistics.tripstat;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.ShortTermData;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ShortTermDataSerializer implements IModelSerializer {
	
	/**
	 * Stores the model taken from the context for the length of serialize. It is not read anywhere
	 * else.
	 */
	private ShortTermData model = null;
	
	// constructor
	public ShortTermDataSerializer(){
		
	}
	
	@Override 
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Cast the serialization context to the EXI context
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
	
		// Get your model from the context
		model = (ShortTermData)context.model;
		
		String currentNamespace = "http://www.vw.com/mbb/tripStat"; 
		String currentNamespacePrefix = "tripStat"; 
		
		// Only nextContext.namespace is used from this context. It never receives a model or goes
		// to a child serializer.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, 
				null,  "tripStat", currentNamespace, context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		// Element: SHORTTERMDATA 

		try {
		// Opened with the caller's namespace and name, so the same serializer can emit this
		// element under whatever name the parent chose.
		writer.writeStartElement(namespace, context.name);
		if (context.xsiType != null){
			// When present, xsi:type is written first so that it sits on the start element before
			// the data attributes. Its value is {namespace} followed by context.xsiType, so Foo
			// becomes {namespace}Foo.
			writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
			writer.write("{http://www.vw.com/mbb/tripStat}" + context.xsiType);
		}

		// simple attribute averageAuxConsumerConsumption in SHORTTERMDATA
		if (model.hasAverageAuxConsumerConsumption()) {
			

			// Attribute name first, value next. This pairing repeats for every statistic below. A
			// false has-check omits the attribute rather than writing an empty one.
			writer.writeAttribute( nextNamespace, "averageAuxConsumerConsumption");
			
			// String.valueOf yields the value's plain text form for the attribute.
			writer.write(String.valueOf(model.getAverageAuxConsumerConsumption()));
		
		}

		// simple attribute averageElectrEngineConsumption in SHORTTERMDATA
		if (model.hasAverageElectrEngineConsumption()) {
			

			writer.writeAttribute( nextNamespace, "averageElectrEngineConsumption");
			
			writer.write(String.valueOf(model.getAverageElectrEngineConsumption()));
		
		}

		// simple attribute averageFuelConsumption in SHORTTERMDATA
		if (model.hasAverageFuelConsumption()) {
			

			writer.writeAttribute( nextNamespace, "averageFuelConsumption");
			
			writer.write(String.valueOf(model.getAverageFuelConsumption()));
		
		}

		// simple attribute averageGasConsumption in SHORTTERMDATA
		if (model.hasAverageGasConsumption()) {
			

			writer.writeAttribute( nextNamespace, "averageGasConsumption");
			
			writer.write(String.valueOf(model.getAverageGasConsumption()));
		
		}

		// simple attribute averageRecuperation in SHORTTERMDATA
		if (model.hasAverageRecuperation()) {
			

			writer.writeAttribute( nextNamespace, "averageRecuperation");
			
			writer.write(String.valueOf(model.getAverageRecuperation()));
		
		}

		// simple attribute averageSpeed in SHORTTERMDATA
		if (model.hasAverageSpeed()) {
			

			writer.writeAttribute( nextNamespace, "averageSpeed");
			
			writer.write(String.valueOf(model.getAverageSpeed()));
		
		}

		// simple attribute mileage in SHORTTERMDATA
		if (model.hasMileage()) {
			

			writer.writeAttribute( nextNamespace, "mileage");
			
			writer.write(String.valueOf(model.getMileage()));
		
		}

		// simple attribute rangeGainDistance in SHORTTERMDATA
		if (model.hasRangeGainDistance()) {
			

			// rangeGainDistance and zeroEmissionDistance are checked independently, so either can
			// appear alone.
			writer.writeAttribute( nextNamespace, "rangeGainDistance");
			
			writer.write(String.valueOf(model.getRangeGainDistance()));
		
		}

		// simple attribute startMileage in SHORTTERMDATA
		if (model.hasStartMileage()) {
			

			writer.writeAttribute( nextNamespace, "startMileage");
			
			writer.write(String.valueOf(model.getStartMileage()));
		
		}

		// simple attribute traveltime in SHORTTERMDATA
		if (model.hasTraveltime()) {
			

			writer.writeAttribute( nextNamespace, "traveltime");
			
			writer.write(String.valueOf(model.getTraveltime()));
		
		}

		// simple attribute valid in SHORTTERMDATA
		if (model.hasValid()) {
			

			writer.writeAttribute( nextNamespace, "valid");
			
			// The valid attribute's text is String.valueOf of getValid, following the same pattern
			// as the numeric statistics.
			writer.write(String.valueOf(model.getValid()));
		
		}

		// simple attribute zeroEmissionDistance in SHORTTERMDATA
		if (model.hasZeroEmissionDistance()) {
			

			writer.writeAttribute( nextNamespace, "zeroEmissionDistance");
			
			writer.write(String.valueOf(model.getZeroEmissionDistance()));
		
		}

		// Closes the element after all present attributes. A thrown exception bypasses this call.
		writer.writeEndElement();
		}
		catch (IOException e){
			// I/O errors are logged with the class name and rethrown as SerializerException that
			// keeps the message and cause.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		}catch (EFXException e){
			// Encoder errors get the same log-and-wrap treatment, so callers catch one exception
			// type.
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}


		// Nothing is returned. The encoded data exists only in the writer.
		return null;

	}

}
