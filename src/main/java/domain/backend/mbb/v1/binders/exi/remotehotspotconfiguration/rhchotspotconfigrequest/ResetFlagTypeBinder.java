/*
 * Reads a ResetFlagType from the text content of a single element. After requiring a start element
 * it advances event by event: nested start elements are passed over, a character event is
 * converted with ResetFlagType.fromString, and an end-element or end-document event stops the
 * loop. An end element is then required. Event 0 and any event type not handled by the switch
 * abort with BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotehotspotconfiguration.rhchotspotconfigrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest.ResetFlagType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ResetFlagTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) context;
			Reader reader = ctx.reader;
			// The model stays null when the element ends without character content, so callers can
			// receive null.
			ResetFlagType model = null;
			
			// 1 = start element
			ExiUtils.require(reader, 1, null, ctx.name);

			// 2 = end element, 9 = end document
			boolean endDocument = reader.eventType == 9 || reader.eventType == 2 ;
			while (!endDocument) {
				reader.next();
				
				switch (reader.eventType) {
				case 1:
					break;
				case 9:
					endDocument = true;
					break;
				case 2:
					endDocument = true;
					break;
				// If several character events arrive, each one overwrites the previous value and
				// the last one wins.
				case 4:
					// character content holds the enum value
					model = ResetFlagType.fromString(reader.value);
					break;
				case 0:
					Log.e(this.getClass().getName(), "Invalid Xml format!");
					throw new BinderException("Invalid Xml format!");
					
				// Any event other than 0, 1, 2, 4 or 9 aborts the bind instead of being skipped.
				default:
					Log.e(this.getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
					throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
						
				}
				
				if (endDocument) {
					break;
				}
			}
				
			ExiUtils.require(reader, 2, null, null);
			
			ctx.model = model;
				
			return model;
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
