/*
 * Writes a CruiseControlEnumType value as one text-only element named by the caller's context,
 * with the value's toString() form as the text. A null string form raises SerializerException, and
 * writer or encoder errors are logged and rethrown.
 */
package domain.backend.mbb.v1.serializers.exi.driverefficiencyreport.driverefficiencyreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.CruiseControlEnumType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CruiseControlEnumTypeSerializer implements IModelSerializer {


	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		// The context's model must be a CruiseControlEnumType. Any other type fails this cast
		// before output begins.
		CruiseControlEnumType model = (CruiseControlEnumType) context.model;
		Writer writer = context.writer;
		String nsp = context.namespace;

		try{
		writer.writeStartElement(nsp, context.name);
		//if element not set, quit
		if ( model.toString() == null ){
			throw new SerializerException("Missing required element cruiseControlEnumType");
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

		// Always returns null, because all output goes to the writer taken from the caller's
		// context.
		return null;
	}
}
