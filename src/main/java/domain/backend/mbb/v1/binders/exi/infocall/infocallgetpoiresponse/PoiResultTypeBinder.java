/*
 * Builds a PoiResultType from an element's attributes and children. Type 3 events go to
 * handleAttribute for id and immediateDestination. Type 1 events choose a child binder by local
 * name: SimpleTypeBinder for name, description and type, PositionTypeBinder for Position and
 * AddressTypeBinder for Address. All binders share the Reader, and each returns after its child's
 * closing event, so this loop resumes with the next event. The object ends up in ctx.model and is
 * returned, and number-format, I/O and decoder errors become BinderException.
 */
package domain.backend.mbb.v1.binders.exi.infocall.infocallgetpoiresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.AddressType;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.PoiResultType;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.PositionType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PoiResultTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext)context;
            Reader reader = ctx.reader;
            // innerCtx is reused for every child; only its name changes between children.
            ExiBindingContext innerCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/infocallGetPOIResponse", ctx.name);
            ExiUtils.require(reader, 1, null, ctx.name);
            PoiResultType obj = new PoiResultType();
            // When the reader already sits on type 2 or 9, no attribute or child is read.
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
                        // Names are matched exactly and case-sensitively, so "Position" and
                        // "Address" are capitalised while the other names are not.
                        if ("name".equals(reader.localName)) {
                            IModelBinder valueBinder = new SimpleTypeBinder();
                            String tmpObj = (String)valueBinder.parse(innerCtx);
                            obj.setName(tmpObj);
                        }
                        else if ("Position".equals(reader.localName)) {
                            IModelBinder valueBinder = new PositionTypeBinder();
                            PositionType tmpObj = (PositionType)valueBinder.parse(innerCtx);
                            obj.setPosition(tmpObj);
                        }
                        else if ("Address".equals(reader.localName)) {
                            IModelBinder valueBinder = new AddressTypeBinder();
                            AddressType tmpObj = (AddressType)valueBinder.parse(innerCtx);
                            obj.setAddress(tmpObj);
                        }
                        else if ("description".equals(reader.localName)) {
                            IModelBinder valueBinder = new SimpleTypeBinder();
                            String tmpObj = (String)valueBinder.parse(innerCtx);
                            obj.setDescription(tmpObj);
                        }
                        else if ("type".equals(reader.localName)) {
                            IModelBinder valueBinder = new SimpleTypeBinder();
                            String strObj = (String)valueBinder.parse(innerCtx);
                            // The type text must be a decimal long. For example "42" gives 42,
                            // while "", "4.2" or null make Long.parseLong throw
                            // NumberFormatException, which the catch below turns into a
                            // BinderException.
                            long tmpObj = Long.parseLong(strObj);
                            obj.setType(tmpObj);
                        }
                        break;
                    case 2:
                        endElementReached = true;
                        break;
                    // Attributes of this element arrive as type 3 events inside the loop, so they
                    // are handled in the same switch as the children.
                    case 3:
                        handleAttribute(reader, obj);
                        break;
                    default:
                        break;
                }
                if (endElementReached)
                    break;
            }
            // The loop must have stopped on a type 2 event, which require confirms before the
            // result is stored.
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
	 * Only id and immediateDestination are read, and other attribute names are ignored. A null id
	 * is stored as "", while immediateDestination's raw value, null included, goes to
	 * Booleans.parseBoolean.
	 */
	private void handleAttribute(Reader reader, PoiResultType obj) throws EFXException, IOException {
		String name = reader.localName;
        if ("id".equals(name)) {
		    String value = (reader.value == null) ? "" : reader.value;
            obj.setId(value);
        }
        else if ("immediateDestination".equals(name)) {
		    boolean value = Booleans.parseBoolean(reader.value);
            obj.setImmediateDestination(value);
        }
	}
}
