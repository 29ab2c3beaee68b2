/*
 * Writes a vehicle status range element. Up to seven optional attributes come first, each written
 * only when its has-method is true. Three range children follow, and all of them use
 * RangeTypeSerializer through one shared nextContext. Only cruisingRangeFirst is required. Its
 * absence throws SerializerException after the attributes, and possibly cruisingRangeCombined, are
 * already written. Writer errors are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.VehicleStatusRangeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VehicleStatusRangeTypeSerializer implements IModelSerializer
{
	/**
	 * Reassigned at the start of each serialize call and read through the rest of it.
	 */
	private VehicleStatusRangeType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
    
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		this.model = (VehicleStatusRangeType)context.model;
		String currentNamespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest";
		String currentNamespacePrefix = "sendMobilityVehicleStatusRequest";

		// Create a new context to access the model and namespaces that should be in the nested type
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "sendMobilityVehicleStatusRequest", "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			// Items from parent context
			writer.writeStartElement(namespace, context.name);
		
			// Optional attributes
			if (model.hasBEM())
			{
				// Attributes are written right after the start element and before any child
				// element, so they attach to this element. Each one is a writeAttribute call
				// followed by a write of its value.
				writer.writeAttribute(nextNamespace, "BEM");
				// String.valueOf gives the value's default text, for example 42 becomes "42" and
				// true becomes "true".
				writer.write(String.valueOf(model.getBEM()));
			}
			if (model.hasCurrentSpeed())
			{
				writer.writeAttribute(nextNamespace, "currentSpeed");
				writer.write(String.valueOf(model.getCurrentSpeed()));
			}
			if (model.hasFuelLevel())
			{
				writer.writeAttribute(nextNamespace, "fuelLevel");
				writer.write(String.valueOf(model.getFuelLevel()));
			}
			if (model.hasFuelLevelCalculated())
			{
				writer.writeAttribute(nextNamespace, "fuelLevelCalculated");
				writer.write(String.valueOf(model.getFuelLevelCalculated()));
			}
			if (model.hasMileage())
			{
				writer.writeAttribute(nextNamespace, "mileage");
				writer.write(String.valueOf(model.getMileage()));
			}
			if (model.hasParkingBrake())
			{
				writer.writeAttribute(nextNamespace, "parkingBrake");
				writer.write(String.valueOf(model.getParkingBrake()));
			}
			if (model.hasSOC())
			{
				writer.writeAttribute(nextNamespace, "SOC");
				writer.write(String.valueOf(model.getSOC()));
			}
			 
																		// Element cruisingRangeCombined
			if (model.hasCruisingRangeCombined())
			{
		    	// The same serializer class writes all three range children. Only the name put
		    	// into nextContext tells them apart.
		    	IModelSerializer cruisingRangeCombinedSerializer = new RangeTypeSerializer();
				nextContext.model = model.getCruisingRangeCombined();
				nextContext.name = "cruisingRangeCombined";
				cruisingRangeCombinedSerializer.serialize(nextContext);
		    }
																	// Element cruisingRangeFirst
			if (!model.hasCruisingRangeFirst())
			{
		    	// cruisingRangeCombined, if present, has already been written before this check
		    	// fails.
		    	throw new SerializerException("Missing required Element cruisingRangeFirst");
		    }
		    IModelSerializer cruisingRangeFirstSerializer = new RangeTypeSerializer();
			nextContext.model = model.getCruisingRangeFirst();
			nextContext.name = "cruisingRangeFirst";
			cruisingRangeFirstSerializer.serialize(nextContext);
																	// Element cruisingRangeSecond
			if (model.hasCruisingRangeSecond())
			{
		    	// Optional and written last. Its absence simply ends the children.
		    	IModelSerializer cruisingRangeSecondSerializer = new RangeTypeSerializer();
				nextContext.model = model.getCruisingRangeSecond();
				nextContext.name = "cruisingRangeSecond";
				cruisingRangeSecondSerializer.serialize(nextContext);
		    }
			// Items from parent context
			writer.writeEndElement();
			
		} catch (IOException e) {
			// Logged under this class name and rethrown with the original exception as cause.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
