/*
 * Emits the unlock-charge-plug element through the EXI writer as an empty element, with an
 * xsi:type attribute when the context asks for one. Name and namespace are taken from the incoming
 * context, so placement is up to the caller. I/O and encoder errors are logged and surfaced as
 * SerializerException. The return value is always null.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.unlockchargeplugjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.unlockchargeplugjob.UnlockChargePlug;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class UnlockChargePlugSerializer implements IModelSerializer
{
	
	/**
	 * Set on each call and not read again within this method.
	 */
	private UnlockChargePlug model = null;
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException{
		ExiSerializationContext sc = (ExiSerializationContext) context;
		model = (UnlockChargePlug)sc.model;

		String currentNamespace = "http://www.vw.com/mbb/unlockChargePlugJob";
		String currentNamespacePrefix = "unlockChargePlugJob";
		
		ExiSerializationContext childCxt;
		childCxt = new ExiSerializationContext(
				sc.writer,
				null,
				"unlockChargePlugJob",								//namespace prefix
				"http://www.vw.com/mbb/unlockChargePlugJob",			//namespace
				sc.name
				);
		
		
		Writer writer=sc.writer;
		String prefix=sc.namespace;
		String prefix1=childCxt.namespace;
		try {
			// The namespace argument comes from the context's namespace field, despite the local
			// variable being named prefix.
			writer.writeStartElement(prefix,sc.name);
			// The xsi:type value is the unlock-charge-plug job namespace in braces plus the
			// context's type name, so an xsiType of Bar gives the braced namespace then Bar.
			if(sc.xsiType!=null){
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance","type");
				writer.write("{http://www.vw.com/mbb/unlockChargePlugJob}"+sc.xsiType);
			}
			// The element carries no content, so it is closed straight after the optional
			// attribute.
			writer.writeEndElement();
		} catch (IOException e) {
			// The failure is logged with this class's name, then rethrown as SerializerException
			// keeping the original as the cause.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(),e);
		} catch (EFXException e) {
			Log.e(getClass().getName() , "EXI encoder error", e);
			throw new SerializerException(e.getMessage(),e);
		}
		
		
		return null;
	}
}
