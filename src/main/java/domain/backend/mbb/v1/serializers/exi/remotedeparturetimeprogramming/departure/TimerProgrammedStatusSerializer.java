/*
 * Writes a TimerProgrammedStatus value as a single EXI element named by the caller's context, with
 * the model's string form as its text content. The start element, text and end element are written
 * in that order on the writer the caller owns. Null is returned because nothing is built in
 * memory. I/O and EXI encoder errors are logged under this class name and wrapped in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departure;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerProgrammedStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TimerProgrammedStatusSerializer implements IModelSerializer {

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext ctx;
		TimerProgrammedStatus model;
		Writer w;
		String nsUri;
		String itemName;
		
		ctx = (ExiSerializationContext)context;
		model = (TimerProgrammedStatus)ctx.model;
		w = ctx.writer;
		nsUri = ctx.namespace;
		itemName = ctx.name;
		try {
			w.writeStartElement(nsUri, itemName);// initial element (root element)
			
			// Text is required here: a null string form aborts with an exception rather than
			// closing an empty element.
			if(model.toString() != null) {
				w.write(model.toString());
			}
			else {
				throw new SerializerException("Missing required element timerProgrammedStatus");
			}
			
			w.writeEndElement();
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException efxe) {
			Log.e(this.getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}
		
		return null;
	}

}
