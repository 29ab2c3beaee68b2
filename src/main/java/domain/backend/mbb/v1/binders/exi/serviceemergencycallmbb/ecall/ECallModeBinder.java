/*
 * Reads the character value of an EXI element and turns it into an ECallMode through
 * ECallMode.fromString. After an ExiUtils.require check on 1 with the element name, parse steps
 * through events until it reaches type 2 or 9. It fails on type 0 and on any type other than 1, 2,
 * 4 and 9. It then runs a require check on 2 and leaves the enum, which may be null, in ctx.model.
 */
package domain.backend.mbb.v1.binders.exi.serviceemergencycallmbb.ecall;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallMode;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ECallModeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext paramContext) throws BinderException {
		
		try {
			ExiBindingContext ctx = (ExiBindingContext) paramContext;
			Reader exiReader = ctx.reader;
			
			ECallMode enumModel = null;
			
			ExiUtils.require(exiReader, 1, null, ctx.name);
			
			// If the reader already sits on type 2 or 9, the loop never runs and the result stays
			// null.
			boolean endOfEnumeration = (exiReader.eventType == 2) || (exiReader.eventType == 9);
			
			// Read events until the element ends; the character content is the enum value
			while (!endOfEnumeration) {
				exiReader.next();
				switch (exiReader.eventType) {
					case 0:
						Log.e(getClass().getName(), "Invalid Xml format!");
						throw new BinderException("Invalid Xml format!");
					case 1:
						// Type 1 events are passed over without changing the result.
						break;
					case 2:
						endOfEnumeration = true;
						break;
					case 4:
						// Each type-4 event overwrites the result, so when two such events occur
						// the later value wins.
						enumModel = ECallMode.fromString(exiReader.value);
						break;
					case 9:
						endOfEnumeration = true;
						break;
					default:
						Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
						throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
				}
			}
			
			ExiUtils.require(exiReader, 2, null, null);
			
			ctx.model = enumModel;
			
			return enumModel;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
