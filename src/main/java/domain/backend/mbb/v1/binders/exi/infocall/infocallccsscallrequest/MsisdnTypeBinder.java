/*
 * Reads one element from the EXI Reader held in an ExiBindingContext into an MsisdnType, keeping
 * the element's text as its primitive value and an msisdnType attribute as its type. parse checks
 * the opening event with ExiUtils.require and pulls events until type 2 or 9. It then calls
 * require for type 2 again and stores the object in ctx.model as well as returning it, so a parent
 * binder sharing the Reader resumes right after this element. Number-format, I/O and decoder
 * exceptions are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.infocall.infocallccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.MsisdnType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MsisdnTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext)context;
            Reader reader = ctx.reader;
            // innerCtx starts with ctx.name, and each type 1 event overwrites that name; case 4
            // compares the two, so text is stored only until a nested element with another name
            // has been seen.
            ExiBindingContext innerCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/infocallCcssCallRequest", ctx.name);
            ExiUtils.require(reader, 1, null, ctx.name);
            MsisdnType obj = new MsisdnType();
            // If the reader already sits on type 2 or 9 here, the loop is skipped and the
            // primitive value is never set, not even to the empty string.
            boolean endElementReached = reader.eventType == 2 || reader.eventType == 9;
            while (!endElementReached) {
                reader.next();
                switch (reader.eventType) {
                    case 9:
                        endElementReached = true;
                        break;
                    case 0:
                        // shouldn't happen!
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        innerCtx.name = reader.localName;
                        break;
                    case 2: {
                        // A type 2 event with no stored text would leave the value null, so it is
                        // replaced by "". Text stored earlier is kept.
                        String value = obj.getPrimitiveTypeValue();
                        if (null == value)
                            obj.setPrimitiveTypeValue("");
                        endElementReached = true;
                        break;
                    }
                    case 3:
                        handleAttribute(reader, obj);
                        break;
                    case 4: {
                        // Example: with ctx.name "msisdn", text is stored only while innerCtx.name
                        // is still "msisdn". A null reader.value is stored as "", and a later
                        // matching text event replaces an earlier one.
                        if (ctx.name.equals(innerCtx.name)) {
		                    String value = (reader.value == null) ? "" : reader.value;
                            obj.setPrimitiveTypeValue(value);
                        }
                        break;
                    }
                    default:
                        break;
                }
                if (endElementReached)
                    break;
            }
            ExiUtils.require(reader, 2, null, null);
            ctx.model = obj;

            return obj;
        }
        catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

	/**
	 * Only the attribute named msisdnType is read and other names are ignored; a null value is
	 * stored as "".
	 */
	private void handleAttribute(Reader reader, MsisdnType obj) throws EFXException, IOException {
		String name = reader.localName;
        if ("msisdnType".equals(name)) {
		    String value = (reader.value == null) ? "" : reader.value;
            obj.setMsisdnType(value);
        }
	}
}
