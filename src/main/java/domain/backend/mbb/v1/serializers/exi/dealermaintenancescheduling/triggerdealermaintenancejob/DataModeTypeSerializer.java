/*
 * Writes a DataModeType value as one text-only element. The caller's EXI context supplies the
 * model, the element name and the namespace, and the element text is the value's toString() form.
 */
package domain.backend.mbb.v1.serializers.exi.dealermaintenancescheduling.triggerdealermaintenancejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob.DataModeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DataModeTypeSerializer implements IModelSerializer {


	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		// The context's model must be a DataModeType. Any other type fails this cast with a
		// ClassCastException before anything is written.
		DataModeType model = (DataModeType) context.model;
		Writer writer = context.writer;
		String nsp = context.namespace;

		try{
		writer.writeStartElement(nsp, context.name);
		//if element not set, quit
		if ( model.toString() == null ){
			// A null string form is rejected as a missing required value instead of being written
			// as empty text.
			throw new SerializerException("Missing required element dataModeType");
		}
//write the element value
		writer.write(model.toString());

		writer.writeEndElement();

		}catch(IOException ioe){
			Log.e(getClass().getName(), "I/O error while writting an element" , ioe);
			throw new SerializerException(ioe.getMessage(), ioe );
		}catch(EFXException efxe){
			Log.e(getClass().getName(), "EXI encoder error" , efxe);
			throw new SerializerException(efxe.getMessage(), efxe );
		}

		// The result is always null, because all output goes to the writer the caller passed in.
		return null;
	}
}
