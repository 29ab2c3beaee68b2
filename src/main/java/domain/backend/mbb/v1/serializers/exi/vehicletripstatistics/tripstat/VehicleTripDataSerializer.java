/*
 * Writes a VehicleTripData model as an element that carries an optional overall_Mileage attribute
 * and one required child element. The element is opened with the caller's namespace and name. The
 * attribute is written next, and then the vehicleTripDataType child is handed to
 * VehicleTripDataTypeSerializer through a second context that shares the same writer. The element
 * is closed after the child returns.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletripstatistics.tripstat;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.VehicleTripData;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VehicleTripDataSerializer implements IModelSerializer {
	
	/**
	 * Set from the context by serialize. Only that method reads it.
	 */
	private VehicleTripData model = null;
	
	// constructor
	public VehicleTripDataSerializer(){
		
	}
	
	@Override 
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Cast the serialization context to the EXI context
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
	
		// Get your model from the context
		model = (VehicleTripData)context.model;
		
		String currentNamespace = "http://www.vw.com/mbb/tripStat"; 
		String currentNamespacePrefix = "tripStat"; 
		
		// Passed to the child serializer. Its name starts as context.name and is overwritten below
		// before use.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, 
				null,  "tripStat", currentNamespace, context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		// Element: VEHICLETRIPDATA 

		try {
		// The attribute below has to follow this call immediately, before the child element is
		// written, so that it belongs to this element.
		writer.writeStartElement(namespace, context.name);

		// attribute: VEHICLETRIPDATA:overall_Mileage
		if (model.hasOverall_Mileage()) {
			

			// Written only when the model has a value. The name comes first, and the value follows
			// through write.
			writer.writeAttribute( nextNamespace, "overall_Mileage");
			
			writer.write(String.valueOf(model.getOverall_Mileage()));
		
		}

		// element: VEHICLETRIPDATA
			if (model.hasVehicleTripDataType()) {
			
				// serialize VEHICLETRIPDATATYPE in VEHICLETRIPDATA
				IModelSerializer childSerializer = new VehicleTripDataTypeSerializer();
				nextContext.model = model.getVehicleTripDataType();
				// Without this assignment the child would reuse the parent's element name, which
				// nextContext copied from context.name.
				nextContext.name = "vehicleTripDataType";
				childSerializer.serialize( nextContext);
			
			} else
				 throw new SerializerException("Missing required Element vehicleTripDataType");
		// Closes the element after the child serializer has finished writing inside it.
		writer.writeEndElement();
		}
		catch (IOException e){
			// I/O and encoder errors, including any the child raises as those types, are logged
			// and rethrown as SerializerException.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		}catch (EFXException e){
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}


		// All output goes to the shared writer, so null is returned.
		return null;

	}

}
