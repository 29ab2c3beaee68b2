/*
 * Reads one timer date element from an EXI event stream into a TimerDateType that holds day, month
 * and year as long values. parse first checks for the opening start element. It then walks events
 * until an end element or end of document, passing each recognised child to SimpleTypeBinder
 * through a child context that shares the same reader. Number parse failures, reader I/O errors
 * and decoder errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerDateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TimerDateTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) ctx;
			final Reader reader = context.reader;
			// The child context shares this reader, so a child binder consumes events from the
			// same stream and this loop resumes after whatever the child read. Its name is
			// overwritten before each child call.
			ExiBindingContext child = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptCommonTypes", context.name);
			
			// 1 = start element
			ExiUtils.require(reader, 1, null, context.name);

			TimerDateType model = new TimerDateType();

			// 2 = end element, 9 = end of document
			boolean done = false;
			// If the reader already sits on an end element or end of document, the loop is skipped
			// and an empty TimerDateType is returned.
			done = (reader.eventType == 2 || reader.eventType == 9);
			while (!done) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// bind the child element recursively
					child.name = reader.localName;
					if ("day".equals(reader.localName)) {
						IModelBinder childBinder = new SimpleTypeBinder();
						Object xo_child = childBinder.parse(child);
						// Child text is parsed as a decimal long: "15" becomes 15, while "1a"
						// throws NumberFormatException, which the catch below wraps in
						// BinderException. Each break here leaves only the switch, so the loop
						// moves on to the next sibling.
						model.setDay(Long.parseLong((String) xo_child));
						break;
					}
					if ("month".equals(reader.localName)) {
						IModelBinder childBinder = new SimpleTypeBinder();
						Object xo_child = childBinder.parse(child);
						model.setMonth(Long.parseLong((String) xo_child));
						break;
					}
					if ("year".equals(reader.localName)) {
						IModelBinder childBinder = new SimpleTypeBinder();
						Object xo_child = childBinder.parse(child);
						model.setYear(Long.parseLong((String) xo_child));
					}
					break;
				case 2:
					done = true;
					break;
				case 9:
					done = true;
					break;
				default:
					break;
				}
				if (done) {
					break;
				}
			}

			ExiUtils.require(reader, 2, null, null);

			// The result is stored on the caller's context as well as returned, so a parent can
			// read it either way.
			context.model = model;

			return model;
		} catch (java.lang.NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
