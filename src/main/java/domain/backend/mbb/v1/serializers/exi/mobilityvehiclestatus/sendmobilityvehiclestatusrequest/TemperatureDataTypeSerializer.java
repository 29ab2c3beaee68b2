/*
 * Writes temperature data as an element holding one required outDoorTemperature child. The child
 * is handled by the shared SITemperatureSerializer. That serializer receives a nested context with
 * the request namespace and the child name. A missing temperature throws SerializerException after
 * the outer start element has been written. Writer errors are logged and wrapped, and success
 * returns null.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.TemperatureDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.SITemperatureSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TemperatureDataTypeSerializer implements IModelSerializer
{
	/**
	 * Overwritten on every serialize call, so it only reflects the most recent model.
	 */
	private TemperatureDataType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
    
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		this.model = (TemperatureDataType)context.model;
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
		
			 
																		// Element outDoorTemperature
			if (!model.hasOutDoorTemperature())
			{
		    	// The check runs before any child output, but the outer start element is already
		    	// in the writer at this point.
		    	throw new SerializerException("Missing required Element outDoorTemperature");
		    }
																								
		    // A serializer from the shared common-types package, reused here for this request's
		    // temperature value.
		    IModelSerializer outDoorTemperatureSerializer = new SITemperatureSerializer();
			nextContext.model = model.getOutDoorTemperature();
			nextContext.name = "outDoorTemperature";
			outDoorTemperatureSerializer.serialize(nextContext);
			// Items from parent context
			writer.writeEndElement();
			
		} catch (IOException e) {
			// The original exception becomes the cause of the SerializerException.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
